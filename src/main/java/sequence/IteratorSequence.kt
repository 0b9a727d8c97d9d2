package sequence

/**
 * Sequence that returns values from the underlying [iterator].
 */
internal class IteratorSequence<T>(private val iterator: Iterator<T>) : Sequence<T> {
    /**
     * Returns the same iterator on every call, so elements are consumed once overall.
     */
    override fun iterator(): Iterator<T> = iterator
}
