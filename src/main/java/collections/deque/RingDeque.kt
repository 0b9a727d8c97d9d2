package collections.deque

/**
 * Ring-buffer deque: elementCount elements stored in elements from head onwards, wrapping round at
 * the array end. ArrayDequeList supplies size and removeAt.
 */
abstract class RingDeque<E> : ArrayDequeList<E>() {
    var head = 0
    var elements: Array<Any?> = arrayOfNulls(10)
    var elementCount = 0

    fun internalIndex(index: Int): Int = if (index >= elements.size) index - elements.size else index

    fun nextIndex(index: Int): Int = if (index == elements.size - 1) 0 else index + 1

    @Suppress("UNCHECKED_CAST")
    fun removeFirst(): E {
        if (isEmpty()) throw NoSuchElementException("ArrayDeque is empty.")
        val element = elements[head] as E
        elements[head] = null
        head = nextIndex(head)
        elementCount--
        return element
    }
}
