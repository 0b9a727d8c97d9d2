/*
 * Holds a coroutine context, a count, and two arrays of capacity slots each.
 */
package heap

import kotlinx.coroutines.ThreadContextElement
import kotlin.coroutines.CoroutineContext

class SlotTable(
    val context: CoroutineContext,
    capacity: Int
) {
    var count = 0

    val values = arrayOfNulls<Any>(capacity)

    val waiters = arrayOfNulls<ThreadContextElement<Any?>>(capacity)
}
