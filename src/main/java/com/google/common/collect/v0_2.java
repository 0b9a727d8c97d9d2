package com.google.common.collect;

import java.util.Iterator;

/**
 * Immutable set of exactly one element.
 */
public final class v0_2<E> extends y_2<E> {
    private final E element;

    public v0_2(E element) {
        this.element = element;
    }

    @Override
    public int size() {
        return 1;
    }

    @Override
    public boolean contains(Object target) {
        return element.equals(target);
    }

    @Override
    public Iterator<E> h_4() {
        return Iterators.singletonIterator(element);
    }

    @Override
    public boolean g() {
        return false;
    }
}
