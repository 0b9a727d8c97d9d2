/*
 * Keeps nodes in an array-backed binary min-heap ordered by compareTo, where the children of slot
 * i sit at 2i+1 and 2i+2. Every move goes through swap, which rewrites both nodes' index, so a
 * node's index matches its slot. add sets heap to this, and removeAt clears heap to null and sets
 * index to -1.
 */
package heap

/**
 * Min-heap whose nodes track their owner and array slot, so array node can be removed from the middle
 * by its stored index.
 */
internal open class MinHeap<T : HeapNode> where T : Comparable<T> {
    var items: Array<T?>? = null
    @Volatile
    private var size = 0

    fun add(node: T) {
        node.heap = this
        var array = items
        // The array starts at 4 slots and doubles when full, so the fifth add copies it to 8.
        if (array == null) {
            array = arrayOfNulls<HeapNode>(4) as Array<T?>
            items = array
        } else if (size >= array.size) {
            val grown = array.copyOf(size * 2)
            array = grown
            items = array
        }
        array[size++] = node
        node.index = size - 1
        siftUp(size - 1)
    }

    fun removeAt(index: Int): T {
        var i = index
        val array = items!!
        // The last node moves into the freed slot, then sifts up if it is smaller than its parent,
        // or down otherwise. For example, removing slot 1 of [1,5,3,7] puts 7 there, and 7 stays
        // because it has no children below size 3.
        size--
        if (i < size) {
            swap(i, size)
            val parent = (i - 1) / 2
            // Already at root; don't siftUp beyond
            if (i > 0 && array[i]!!.compareTo(array[parent]!!) < 0) {
                swap(i, parent)
                siftUp(parent)
            } else {
                while (true) {
                    var child = 2 * i + 1
                    if (child >= size) break
                    if (child + 1 < size && array[child + 1]!!.compareTo(array[child]!!) < 0) {
                        child++
                    }
                    if (array[i]!!.compareTo(array[child]!!) <= 0) break
                    swap(i, child)
                    i = child
                }
            }
        }

        val removed = array[size]!!
        removed.heap = null
        removed.index = -1
        array[size] = null
        return removed
    }

    @Synchronized
    fun poll(): T? {
        // Takes the smallest node, or null when empty.
        return if (size > 0) removeAt(0) else null
    }

    fun siftUp(index: Int) {
        var i = index
        while (i > 0) {
            val array = items!!
            val parent = (i - 1) / 2
            if (array[parent]!!.compareTo(array[i]!!) <= 0) break
            swap(i, parent)
            i = parent
        }
    }

    fun swap(i: Int, j: Int) {
        val array = items!!
        val nodeJ = array[j]!!
        val nodeI = array[i]!!
        array[i] = nodeJ
        array[j] = nodeI
        nodeJ.index = i
        nodeI.index = j
    }

    fun peek(): T? {
        return if (items != null) items!![0] else null
    }

    val isEmpty: Boolean
        get() = size == 0
}
