package collections.util;

import kotlin.collections.CollectionsKt;

/** Kotlin's size-or-default for iterables. */
public final class IterableSizes {
    /** The size of a collection, or defaultSize for any other iterable. */
    public static int sizeOrDefault(Iterable<?> iterable, int defaultSize) {
        return CollectionsKt.collectionSizeOrDefault(iterable, defaultSize);
    }
}
