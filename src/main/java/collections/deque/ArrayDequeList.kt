/*
 * Removes the element at a list position from a ring-buffer deque and reports its size. It casts
 * this list to RingDeque and works directly on that deque's elements array, head and elementCount.
 * Subclasses must be RingDeque instances, or the casts throw ClassCastException.
 */
package collections.deque

import java.util.AbstractList
import java.util.NoSuchElementException
import markers.IndexedCollection

abstract class ArrayDequeList<E> : AbstractList<E>(), IndexedCollection {
    @Suppress("UNCHECKED_CAST")
    final override fun removeAt(index: Int): E {
        val deque = this as RingDeque<E>
        val size = deque.elementCount
        // Checked before any branch, so every later path can assume 0 <= index < elementCount.
        if (index < 0 || index >= size) {
            throw IndexOutOfBoundsException("index: $index, size: $size")
        }
        val internalIndex: Int
        val value: Any?

        if (index == deque.lastIndex) {
            if (deque.isEmpty()) throw NoSuchElementException("ArrayDeque is empty.")
            // The last logical position is lastIndex + head, resolved through internalIndex,
            // because the tail may wrap past the array's end.
            internalIndex = deque.internalIndex(deque.lastIndex + deque.head)
            value = deque.elements[internalIndex]
            deque.elements[internalIndex] = null
            deque.elementCount--
        } else if (index == 0) {
            value = deque.removeFirst()
        } else {
            internalIndex = deque.internalIndex(deque.head + index)
            value = deque.elements[internalIndex]
            // shift whichever side of the ring buffer is shorter
            if (index < deque.elementCount.shr(1)) {
                // Whether the gap lies at or after head in the array decides between one copy and
                // the wrapped case, where slot 0 takes the last array element.
                if (internalIndex >= deque.head) {
                    deque.elements.copyInto(
                        deque.elements, deque.head + 1, deque.head,
                        internalIndex
                    )
                } else {
                    deque.elements.copyInto(deque.elements, 1, 0, internalIndex)
                    deque.elements[0] = deque.elements[deque.elements.size - 1]
                    deque.elements.copyInto(
                        deque.elements, deque.head + 1, deque.head,
                        deque.elements.size - 1
                    )
                }
                // After the shift the old head slot holds a duplicate, so it is cleared before
                // head advances one slot.
                deque.elements[deque.head] = null
                deque.head = deque.nextIndex(deque.head)
            } else {
                val tail = deque.internalIndex(deque.lastIndex + deque.head)
                // The run after the gap shifts left in one copy unless the tail has wrapped, in
                // which case slot 0 is carried into the last array slot.
                if (internalIndex <= tail) {
                    deque.elements.copyInto(deque.elements, internalIndex, internalIndex + 1, tail + 1)
                } else {
                    deque.elements.copyInto(
                        deque.elements, internalIndex, internalIndex + 1,
                        deque.elements.size
                    )
                    deque.elements[deque.elements.size - 1] = deque.elements[0]
                    deque.elements.copyInto(deque.elements, 0, 1, tail + 1)
                }
                // The old tail slot now repeats its neighbour, so it is cleared.
                deque.elements[tail] = null
            }
            deque.elementCount--
        }
        return value as E
    }

    final override val size: Int
        get() = (this as RingDeque<E>).elementCount
}
