package com.google.common.collect;

import java.util.AbstractCollection;
import java.util.Iterator;

/**
 * Immutable collection base: asList() gives the elements as a list, isPartialView() tells
 * whether this is a view of a larger collection, elementIterator() iterates the elements.
 */
public abstract class FrozenCollection<E> extends AbstractCollection<E> {
    public abstract ImmutableList<E> asList();

    public abstract boolean isPartialView();

    public abstract Iterator<E> elementIterator();

    public abstract Object writeReplace();
}
