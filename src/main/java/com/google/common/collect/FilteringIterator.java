package com.google.common.collect;

import filter.ElementPredicate;

import java.util.Iterator;

/**
 * Lazy filter over unfiltered: elements are pulled only as next() is called, and those predicate rejects are never
 * returned.
 */
public final class FilteringIterator extends AbstractIterator<Object> {
    public final ElementPredicate predicate;
    public final Iterator unfiltered;

    // Returns the next element accepted by the predicate, or marks the iteration as done.
    @Override
    public final Object computeNext() {
        while (unfiltered.hasNext()) {
            Object element = unfiltered.next();
            if (predicate.apply(element)) {
                return element;
            }
        }
        return endOfData();
    }

    public FilteringIterator(Iterator unfiltered, ElementPredicate predicate) {
        this.unfiltered = unfiltered;
        this.predicate = predicate;
    }
}
