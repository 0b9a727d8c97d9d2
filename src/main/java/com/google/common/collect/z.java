package com.google.common.collect;

import filter.ElementPredicate;

import java.util.Iterator;

/**
 * Lazy filter over C: elements are pulled only as a() is called, and those D rejects are never
 * returned.
 */
public final class z extends AbstractIterator<Object> {
    public final ElementPredicate D;
    public final Iterator C;

    // Returns the next element accepted by the predicate, or marks the iteration as done.
    @Override
    public final Object computeNext() {
        while (C.hasNext()) {
            Object element = C.next();
            if (D.apply(element)) {
                return element;
            }
        }
        return endOfData();
    }

    public z(Iterator unfiltered, ElementPredicate predicate) {
        this.C = unfiltered;
        this.D = predicate;
    }
}
