package ng;

import org.apache.commons.lang3.function.FailableFunction;

/**
 * FailableFunction's default methods and identity, called as statics.
 */
public final class FunctionDefaults {
    public static FailableFunction andThen(FailableFunction self, FailableFunction after) {
        return t -> after.apply(self.apply(t));
    }

    public static FailableFunction compose(FailableFunction self, FailableFunction before) {
        return t -> self.apply(before.apply(t));
    }

    /** identity(). */
    public static Object presetApply(Object t) {
        return t;
    }
}
