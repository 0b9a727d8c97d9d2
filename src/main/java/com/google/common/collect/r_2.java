package com.google.common.collect;

import java.util.AbstractCollection;
import java.util.Iterator;

/**
 * Immutable collection base: b() gives the elements as a list, g() tells whether this is a view
 * of a larger collection, h_4() iterates the elements.
 */
public abstract class r_2<E> extends AbstractCollection<E> {
    public abstract ImmutableList<E> b();

    public abstract boolean g();

    public abstract Iterator<E> h_4();

    public abstract Object writeReplace();
}
