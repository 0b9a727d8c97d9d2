package ng;

import org.apache.commons.lang3.function.FailablePredicate;

/**
 * FailablePredicate's default methods, called as statics.
 */
public final class m0_2 {
    public static FailablePredicate a(FailablePredicate self, FailablePredicate other) {
        return t -> self.test(t) && other.test(t);
    }

    public static FailablePredicate b(FailablePredicate self) {
        return t -> !self.test(t);
    }

    public static FailablePredicate c(FailablePredicate self, FailablePredicate other) {
        return t -> self.test(t) || other.test(t);
    }

    /** FailablePredicate.FALSE. */
    public static boolean h(Object t) {
        return false;
    }
}
