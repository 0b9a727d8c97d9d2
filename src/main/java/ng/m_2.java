package ng;

import org.apache.commons.lang3.function.FailableBiFunction;
import org.apache.commons.lang3.function.FailableFunction;

/**
 * FailableBiFunction's andThen default and its NOP, called as statics.
 */
public final class m_2 {
    public static FailableBiFunction a(FailableBiFunction self, FailableFunction after) {
        return (t, u) -> after.apply(self.apply(t, u));
    }

    public static Object c(Object t, Object u) {
        return null;
    }
}
