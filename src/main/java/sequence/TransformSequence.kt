package sequence

/**
 * A sequence which returns the results of applying the given [transformer]
 * function to the values in the underlying [sequence]
 * ie transformer(sequence[0]), transformer(sequence[1]) ...
 */
internal class TransformSequence<T, R>(
    private val sequence: Sequence<T>,
    private val transformer: (T) -> R
) : Sequence<R> {

    /**
     * The transformer runs lazily, once per next call; hasNext never invokes it.
     */
    override fun iterator(): Iterator<R> = object : Iterator<R> {
            val iterator = sequence.iterator()
            override fun next(): R {
                // Exceptions thrown by the transformer surface from this call.
                return transformer(iterator.next())
            }

            override fun hasNext(): Boolean {
                return iterator.hasNext()
            }
        }
}
