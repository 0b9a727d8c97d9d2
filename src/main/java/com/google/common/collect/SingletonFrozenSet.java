/*
 * An immutable set that holds one element: size is fixed at 1, and iteration yields that element
 * once.
 */
package com.google.common.collect;

import java.util.Iterator;

/**
 * Immutable set of exactly one element.
 */
public final class SingletonFrozenSet<E> extends FrozenSet<E> {
    private final E element;

    public SingletonFrozenSet(E element) {
        this.element = element;
    }

    @Override
    public int size() {
        return 1;
    }

    @Override
    public boolean contains(Object target) {
        // Membership follows the stored element's own equals method, called with target as its
        // argument.
        return element.equals(target);
    }

    @Override
    public Iterator<E> elementIterator() {
        return Iterators.singletonIterator(element);
    }

    @Override
    public boolean isPartialView() {
        return false;
    }
}
