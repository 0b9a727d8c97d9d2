package heap

import pf.l1_2
import xe.f_2

/**
 * values and waiters both hold capacity slots, null at start.
 */
class SlotTable(
    val context: f_2,
    capacity: Int
) {
    var count = 0

    val values = arrayOfNulls<Any>(capacity)

    val waiters = arrayOfNulls<l1_2<Any?>>(capacity)
}
