package sequence

/**
 * Wraps a [Sequence] as an [Iterable].
 */
internal class SequenceIterable<out T>(private val sequence: Sequence<T>) : Iterable<T> {
    /**
     * Each call delegates to the sequence, so repeat iteration works only if the sequence allows
     * it.
     */
    override fun iterator(): Iterator<T> = sequence.iterator()
}
