package defaults;

import org.apache.commons.lang3.function.FailableBiFunction;
import org.apache.commons.lang3.function.FailableFunction;

/**
 * FailableBiFunction's andThen default, called as statics.
 */
public final class BiFunctionDefaults {
    public static FailableBiFunction andThen(FailableBiFunction self, FailableFunction after) {
        return (t, u) -> applyThen(self, after, t, u);
    }

    /** The andThen result's body: after applied to function's result. */
    public static Object applyThen(FailableBiFunction function, FailableFunction after, Object t, Object u) throws Throwable {
        return after.apply(function.apply(t, u));
    }
}
