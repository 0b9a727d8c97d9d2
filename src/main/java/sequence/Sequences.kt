package sequence

/**
 * Returns a sequence from the given [iterator].
 *
 * The sequence can be iterated only once.
 */
fun <T> Iterator<T>.asSequence(): Sequence<T> = IteratorSequence(this).constrainOnce()
