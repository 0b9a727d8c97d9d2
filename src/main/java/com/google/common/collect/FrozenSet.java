/*
 * Factory of and both copyOf overloads funnel into construct. construct hashes the elements into
 * an open-addressed table sized by chooseTableSize. It returns the shared empty set, a singleton,
 * or a HashedFrozenSet holding the compacted array, the table, its mask, the unique count and the
 * summed element hash. asList builds its list once through createAsList. Serialization swaps the
 * set for a SerializedForm of its elements.
 */
package com.google.common.collect;

import com.google.common.base.Preconditions;
import com.google.j2objc.annotations.RetainedWith;

import java.io.Serializable;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.Objects;
import java.util.Set;
import java.util.SortedSet;

/**
 * Immutable set base; construct keeps first-seen order and drops duplicates, and cachedList caches the list built
 * by createAsList().
 */
public abstract class FrozenSet<E> extends FrozenCollection<E> implements Set<E> {
    @RetainedWith
    public transient ImmutableList<E> cachedList;

    public static final int C = 0;

    /**
     * Serialized form holds only the elements; readResolve rebuilds through copyOf, which deduplicates
     * again.
     */
    public static final class SerializedForm implements Serializable {
        private static final long serialVersionUID = 0;
        public final Object[] elements;

        public SerializedForm(Object[] elements) {
            this.elements = elements;
        }

        public Object readResolve() {
            return copyOf(this.elements);
        }
    }

    /**
     * Equal arguments collapse: of(x, x, x) leaves uniqueCount at 1 in construct and yields a
     * singleton.
     */
    public static <E> FrozenSet<E> of(E first, E second, E third) {
        return FrozenSet.<E>construct(
                3,
                first, second, third);
    }

    /**
     * A non-sorted FrozenSet is returned as is when isPartialView() is false; anything else is copied through
     * toArray.
     */
    public static <E> FrozenSet<E> copyOf(Collection<? extends E> collection) {
        // Sorted sets and sets reporting a partial view fall through to a full copy.
        if ((collection instanceof FrozenSet && !(collection instanceof SortedSet))) {
            FrozenSet<E> set = (FrozenSet<E>) collection;
            if (!set.isPartialView()) {
                return (FrozenSet) set;
            }
        }

        // Collection.toArray returns a new array, so construct may rewrite it in place.
        Object[] array = collection.toArray();
        return construct(array.length, array);
    }

    public static <E> FrozenSet<E> construct(int n, Object... elements) {
        switch (n) {
            case 0:
                return (FrozenSet<E>) HashedFrozenSet.EMPTY;
            case 1:
                Objects.requireNonNull(elements[0]);
                return new SingletonFrozenSet<E>((E) elements[0]);
            default:
                // Example: n = 3 gives a table of 8 slots and mask 7, so each probe wraps with
                // slot & 7.
                int tableSize = chooseTableSize(n);
                Object[] table = new Object[tableSize];
                int mask = tableSize - 1;
                int index = 0;
                int uniqueCount = 0;
                int hash = 0;
                // Open addressing: duplicates are skipped, unique elements are compacted to the front.
                while (index < n) {
                    E element = (E) elements[index];
                    ObjectArrays.checkElementNotNull(element, index);

                    int elementHash = element.hashCode();
                    int slot;
                    // Linear probing from the smeared hash, with the mask wrapping the slot into
                    // range. The table is kept under 0.7 full, so an empty slot always ends the
                    // search.
                    for (slot = Hashing.smear(elementHash);; ++slot) {
                        slot &= mask;

                        Object existing = table[slot];
                        if (existing == null) {
                            elements[uniqueCount] = element;
                            table[slot] = element;
                            // Running sum of element hashes, the Set.hashCode value, handed to
                            // HashedFrozenSet.
                            hash += elementHash;
                            uniqueCount += 1;
                            break;
                        }

                        // An equal element is already stored, so this one is dropped and
                        // uniqueCount stays the same.
                        if (existing.equals(element))
                            break;
                    }

                    index += 1;
                }
                // Slots past the compacted unique elements are cleared. Example: {a, b, a} becomes
                // {a, b, null}.
                Arrays.fill(elements, uniqueCount, n, null);

                if (uniqueCount == 1) {
                    E element = (E) elements[0];
                    Objects.requireNonNull(element);
                    return new SingletonFrozenSet<E>(element);
                }

                // Many duplicates can leave the table oversized. Example: n = 12 gives 32 slots,
                // but 3 unique elements need only 8. Since 8 < 16, construct reruns on the first 3
                // compacted elements.
                int neededTableSize = chooseTableSize(uniqueCount);
                if (neededTableSize < tableSize / 2) {
                    return construct(uniqueCount, elements);
                }

                int len = elements.length;

                // The array is trimmed only when uniqueCount is under three quarters of its
                // length. Example: length 8 with 5 unique gives 5 < 6, so it is copied down to 5.
                elements = (uniqueCount < ((len >> 1) + (len >> 2))) ? Arrays.copyOf(elements, uniqueCount) : elements;
                return new HashedFrozenSet<E>(elements, hash, table, mask, uniqueCount);
        }
    }

    public static int chooseTableSize(int setSize) {
        // The size is raised to at least 2, so the smallest table has 4 slots.
        int tableSize = Math.max(setSize, 2);

        // At or past this bound the table is fixed at 2^30 slots, and sizes of 2^30 or more are
        // rejected.
        if (tableSize < 751619276) {
            int candidateSize = (Integer.highestOneBit(tableSize - 1) << 1);
            // Doubles until the load is at most 0.7. Example: setSize 3 starts at 4, and since 2.8
            // < 3 it goes to 8, which stops because 5.6 >= 3.
            while (candidateSize * 0.7 < tableSize) {
                candidateSize <<= 1;
            }
            return candidateSize;
        }

        Preconditions.checkArgument(tableSize < 1073741824, "collection too large");
        return 1073741824;
    }

    /**
     * Cloned because construct rewrites its array in place.
     */
    public static <E> FrozenSet<E> copyOf(E[] elements) {
        int len = elements.length;
        switch (len) {
            case 0:
                return (FrozenSet<E>) HashedFrozenSet.EMPTY;
            case 1:
                return new SingletonFrozenSet<E>(elements[0]);
            default:
                return construct(elements.length, (Object[]) elements.clone());
        }
    }

    @Override
    public ImmutableList<E> asList() {
        // Read once into a local, so the null check and the return use the same reference.
        ImmutableList<E> list = this.cachedList;

        if (list == null) {
            list = createAsList();
            this.cachedList = list;
        }

        return list;
    }

    @Override
    public final boolean equals(Object object) {
        if (object == this)
            return true;

        // Two HashedFrozenSet sets with different hashCode() cannot be equal, so the element comparison is
        // skipped.
        if (object instanceof FrozenSet && this instanceof HashedFrozenSet) {
            FrozenSet<?> set = (FrozenSet<?>) object;
            Objects.requireNonNull(set);

            if (set instanceof HashedFrozenSet) {
                if (hashCode() != object.hashCode()) {
                    return false;
                }
            }
        }

        return Sets.equalsImpl(this, object);
    }

    @Override
    public int hashCode() {
        return Sets.hashCodeImpl(this);
    }

    @Override
    public Iterator iterator() {
        return elementIterator();
    }

    @Override
    public Object writeReplace() {
        // Java serialization writes the returned object in place of the set; on reading it back,
        // readResolve calls copyOf.
        return new SerializedForm(toArray());
    }

    public ImmutableList<E> createAsList() {
        Object[] arr = toArray();
        // The toArray result is wrapped with its full length as the list size.
        return ImmutableList.asImmutableList(arr, arr.length);
    }
}
