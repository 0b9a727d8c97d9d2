package sequence

/**
 * Sequence that skips the first [count] elements of the underlying [sequence].
 */
internal class DropSequence<T>(
    private val sequence: Sequence<T>,
    private val count: Int
) : Sequence<T>, DropTakeSequence<T> {

    /**
     * A negative count is rejected at construction, before any iteration starts.
     */
    init {
        require(count >= 0) { "count must be non-negative, but was $count." }
    }

    // a negative sum means count + n overflowed, so this sequence is wrapped instead
    override fun drop(n: Int): Sequence<T> =
        (count + n).let { if (it < 0) DropSequence(this, n) else DropSequence(sequence, it) }

    override fun iterator(): Iterator<T> = object : Iterator<T> {
        // Each iterator keeps its own counter, so every new iteration skips again.
        var left = count
        val iterator = sequence.iterator()

        // Skipping happens lazily on the first hasNext or next, and stops early if the source runs
        // out.
        private fun drop() {
            while (left > 0 && iterator.hasNext()) {
                iterator.next()
                left--
            }
        }

        override fun hasNext(): Boolean {
            drop()
            return iterator.hasNext()
        }

        override fun next(): T {
            drop()
            return iterator.next()
        }
    }
}
