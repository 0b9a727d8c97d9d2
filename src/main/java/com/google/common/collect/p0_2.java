package com.google.common.collect;

import java.util.Arrays;
import java.util.Iterator;

/**
 * Immutable set of two or more elements: elements in first-seen order, plus a hash table of them
 * (open addressing with smeared hashes, as y_2.j builds it). J is the empty set.
 */
public final class p0_2<E> extends y_2<E> {
    public static final p0_2 J = new p0_2<>(new Object[0], 0, new Object[1], 0, 0);
    private final Object[] elements;
    private final int hash;
    private final Object[] table;
    private final int mask;
    private final int size;

    public p0_2(Object[] elements, int hash, Object[] table, int mask, int size) {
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
    public Iterator<E> h_4() {
        return (Iterator<E>) Arrays.asList(elements).subList(0, size).iterator();
    }

    @Override
    public boolean g() {
        return false;
    }
}
