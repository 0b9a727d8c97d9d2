/*
 * Lets MinHeap record each node's owning heap and array slot.
 */
package heap

internal interface HeapNode {
    var heap: MinHeap<*>?
    var index: Int
}
