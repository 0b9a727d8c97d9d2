package app.listeners2;

/**
 * FailableLongPredicate's default methods, called as statics: the same helpers as
 * defaults.LongPredicateDefaults, under the name the merged listeners import.
 */
public final class LongPredicateDefaults extends defaults.LongPredicateDefaults {
}
