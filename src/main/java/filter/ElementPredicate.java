package filter;

import com.google.common.base.Predicate;

/** Accepts or rejects one element. */
public interface ElementPredicate extends Predicate {
}
