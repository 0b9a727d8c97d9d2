package heap

/**
 * Min-heap whose nodes track their owner and array slot, so a node can be removed from the middle
 * by its stored index.
 */
internal open class MinHeap<T : HeapNode> where T : Comparable<T> {
    var items: Array<T?>? = null
    @Volatile
    private var size = 0

    fun add(w: T) {
        w.heap = this
        var a = items
        if (a == null) {
            // The first add allocates four slots.
            a = arrayOfNulls<HeapNode>(4) as Array<T?>
            items = a
        } else if (size >= a.size) {
            // Grows only when full, by doubling: 4, 8, 16.
            val os = a.copyOf(size * 2)
            a = os
            items = a
        }
        a[size++] = w
        // The slot is recorded before sifting; swap keeps it current afterwards.
        w.index = size - 1
        siftUp(size - 1)
    }

    fun removeAt(index: Int): T {
        var i = index
        val a = items!!
        size--
        if (i < size) {
            swap(i, size)
            // Parent of slot i, e.g. slot 5 has parent 2.
            val i1 = (i - 1) / 2
            // Already at root; don't siftUp beyond
            if (i > 0 && a[i]!!.compareTo(a[i1]!!) < 0) {
                swap(i, i1)
                siftUp(i1)
            } else {
                while (true) {
                    // Children of i are 2i+1 and 2i+2; descend toward the smaller one.
                    var i2 = 2 * i + 1
                    if (i2 >= size) break
                    if (i2 + 1 < size && a[i2 + 1]!!.compareTo(a[i2]!!) < 0) {
                        i2++
                    }
                    if (a[i]!!.compareTo(a[i2]!!) <= 0) break
                    swap(i, i2)
                    i = i2
                }
            }
        }

        val w = a[size]!!
        // A detached node has no heap and index -1.
        w.heap = null
        w.index = -1
        a[size] = null
        return w
    }

    @Synchronized
    fun poll(): T? {
        return if (size > 0) removeAt(0) else null
    }

    fun siftUp(index: Int) {
        var i = index
        while (i > 0) {
            val a = items!!
            val i1 = (i - 1) / 2
            if (a[i1]!!.compareTo(a[i]!!) <= 0) break
            swap(i, i1)
            i = i1
        }
    }

    fun swap(i: Int, i1: Int) {
        val a = items!!
        val w = a[i1]!!
        val w1 = a[i]!!
        a[i] = w
        a[i1] = w1
        w.index = i
        w1.index = i1
    }

    fun peek(): T? {
        // Emptied slots are nulled, so an empty heap yields null here.
        return if (items != null) items!![0] else null
    }

    val isEmpty: Boolean
        get() = size == 0
}
