package collections

object CollectionUtils {
    // The collection's size, or the default when the iterable is not a collection.
    @JvmStatic
    fun sizeOrDefault(iterable: Iterable<*>, default: Int): Int = if (iterable is Collection<*>) iterable.size else default
}
