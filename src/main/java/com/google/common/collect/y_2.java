package com.google.common.collect;

import com.google.android.play.core.assetpacks.m2_2;
import com.google.j2objc.annotations.RetainedWith;

import java.io.Serializable;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.Objects;
import java.util.Set;
import java.util.SortedSet;

/**
 * Immutable set base; j keeps first-seen order and drops duplicates, and B caches the list built
 * by m().
 */
public abstract class y_2<E> extends r_2<E> implements Set<E> {
    @RetainedWith
    public transient ImmutableList<E> B;

    public static final int C = 0;

    /**
     * Serialized form holds only the elements; readResolve rebuilds through l, which deduplicates
     * again.
     */
    public static final class a_2 implements Serializable {
        private static final long serialVersionUID = 0;
        public final Object[] elements;

        public a_2(Object[] elements) {
            this.elements = elements;
        }

        public Object readResolve() {
            return l(this.elements);
        }
    }

    public static <E> y_2<E> n(E first, E second, E third) {
        return y_2.<E>j(
                3,
                first, second, third);
    }

    /**
     * A non-sorted y_2 is returned as is when g() is false; anything else is copied through
     * toArray.
     */
    public static <E> y_2<E> k(Collection<? extends E> collection) {
        if ((collection instanceof y_2 && !(collection instanceof SortedSet))) {
            y_2<E> set = (y_2<E>) collection;
            if (!set.g()) {
                return (y_2) set;
            }
        }

        Object[] array = collection.toArray();
        return j(array.length, array);
    }

    /**
     * Builds from the first n entries and reuses that array in place: unique elements are
     * compacted to the front and the rest nulled.
     */
    public static <E> y_2<E> j(int n, Object... elements) {
        switch (n) {
            case 0:
                return (y_2<E>) p0_2.J;
            case 1:
                Objects.requireNonNull(elements[0]);
                return new v0_2<E>((E) elements[0]);
            default:
                int tableSize = i(n);
                Object[] table = new Object[tableSize];
                int mask = tableSize - 1;
                int index = 0;
                int i = 0;
                int hash = 0;
                // Open addressing: duplicates are skipped, unique elements are compacted to the front.
                while (index < n) {
                    E e = (E) elements[index];
                    com.google.android.play.core.assetpacks.u0_2.h(e, index);

                    int m = e.hashCode();
                    int k;
                    for (k = Hashing.smear(m);; ++k) {
                        k &= mask;

                        Object obj = table[k];
                        if (obj == null) {
                            elements[i] = e;
                            table[k] = e;
                            // Running sum of element hashes, the Set.hashCode value, handed to
                            // p0_2.
                            hash += m;
                            i += 1;
                            break;
                        }

                        if (obj.equals(e))
                            break;
                    }

                    index += 1;
                }
                Arrays.fill(elements, i, n, null);

                if (i == 1) {
                    E e = (E) elements[0];
                    Objects.requireNonNull(e);
                    return new v0_2<E>(e);
                }

                int chooseTableSize = i(i);
                // Heavy duplication shrinks the needed table: n=10 uses 16 slots, but 2 unique
                // elements need only 4, so rebuild.
                if (chooseTableSize < tableSize / 2) {
                    return j(i, elements);
                }

                int len = elements.length;

                // Trim only when under three quarters full: an array of length 8 is kept as is for
                // 6 or more elements.
                elements = (i < ((len >> 1) + (len >> 2))) ? Arrays.copyOf(elements, i) : elements;
                return new p0_2<E>(elements, hash, table, mask, i);
        }
    }

    /**
     * Smallest power of two keeping load at most 0.7, never below 2: 3 elements give 8, because
     * 4*0.7=2.8 is under 3. 751619276 is 0.7 of 2^30; beyond it the table stays at 2^30.
     */
    public static int i(int setSize) {
        int tableSize = Math.max(setSize, 2);

        if (tableSize < 751619276) {
            int i = (Integer.highestOneBit(tableSize - 1) << 1);
            while (i * 0.7 < tableSize) {
                i <<= 1;
            }
            return i;
        }

        m2_2.i(tableSize < 1073741824, "collection too large");
        return 1073741824;
    }

    /**
     * Cloned because j rewrites its array in place.
     */
    public static <E> y_2<E> l(E[] elements) {
        int len = elements.length;
        switch (len) {
            case 0:
                return (y_2<E>) p0_2.J;
            case 1:
                return new v0_2<E>(elements[0]);
            default:
                return j(elements.length, (Object[]) elements.clone());
        }
    }

    @Override
    public ImmutableList<E> b() {
        ImmutableList<E> list = this.B;

        if (list == null) {
            list = m();
            this.B = list;
        }

        return list;
    }

    @Override
    public final boolean equals(Object object) {
        if (object == this)
            return true;

        // Two p0_2 sets with different hashCode() cannot be equal, so the element comparison is
        // skipped.
        if (object instanceof y_2 && this instanceof p0_2) {
            y_2<?> set = (y_2<?>) object;
            Objects.requireNonNull(set);

            if (set instanceof p0_2) {
                if (hashCode() != object.hashCode()) {
                    return false;
                }
            }
        }

        return new java.util.HashSet<>(this).equals(object);
    }

    @Override
    public int hashCode() {
        return new java.util.HashSet<>(this).hashCode();
    }

    @Override
    public Iterator iterator() {
        return h_4();
    }

    @Override
    public Object writeReplace() {
        return new a_2(toArray());
    }

    public ImmutableList<E> m() {
        Object[] arr = toArray();
        return ImmutableList.asImmutableList(arr, arr.length);
    }
}
