package ng;

import org.apache.commons.lang3.function.FailableLongPredicate;

/**
 * FailableLongPredicate's default methods, called as statics.
 */
public final class f0_2 {
    public static FailableLongPredicate a(FailableLongPredicate self, FailableLongPredicate other) {
        return t -> self.test(t) && other.test(t);
    }

    public static FailableLongPredicate b(FailableLongPredicate self) {
        return t -> !self.test(t);
    }

    public static FailableLongPredicate c(FailableLongPredicate self, FailableLongPredicate other) {
        return t -> self.test(t) || other.test(t);
    }

    /** FailableLongPredicate.FALSE. */
    public static boolean i(long t) {
        return false;
    }

    // The same, for merged classes that carry these methods without implementing FailableLongPredicate.
    public static FailableLongPredicate a(app.bundle.LongPredicateMethods self, FailableLongPredicate other) {
        return t -> self.test(t) && other.test(t);
    }

    public static FailableLongPredicate b(app.bundle.LongPredicateMethods self) {
        return t -> !self.test(t);
    }

    public static FailableLongPredicate c(app.bundle.LongPredicateMethods self, FailableLongPredicate other) {
        return t -> self.test(t) || other.test(t);
    }
}
