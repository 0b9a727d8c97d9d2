package com.google.common.collect;

import java.util.Arrays;
import java.util.Iterator;

/**
 * Immutable set of two or more elements: elements in first-seen order, plus a hash table of them
 * (open addressing with smeared hashes, as FrozenSet.construct builds it). EMPTY is the empty set.
 */
public final class HashedFrozenSet<E> extends FrozenSet<E> {
    public static final HashedFrozenSet EMPTY = new HashedFrozenSet<>(new Object[0], 0, new Object[1], 0, 0);
    private final Object[] elements;
    private final int hash;
    private final Object[] table;
    private final int mask;
    private final int size;

    public HashedFrozenSet(Object[] elements, int hash, Object[] table, int mask, int size) {
        this.elements = elements;
        this.hash = hash;
        this.table = table;
        this.mask = mask;
        this.size = size;
    }

    @Override
    public int size() {
        return size;
    }

    @Override
    public boolean contains(Object target) {
        if (target == null) {
            return false;
        }
        for (int i = Hashing.smear(target.hashCode()); ; i++) {
            Object candidate = table[i & mask];
            if (candidate == null) {
                return false;
            }
            if (candidate.equals(target)) {
                return true;
            }
        }
    }

    @Override
    public int hashCode() {
        return hash;
    }

    @Override
    public Iterator<E> elementIterator() {
        return (Iterator<E>) Arrays.asList(elements).subList(0, size).iterator();
    }

    @Override
    public boolean isPartialView() {
        return false;
    }
}
