/*
 * Holds one shared MainDispatcher, exposed to Java as a static field.
 */
package dispatch

import coroutines.MainDispatcher

object MainDispatcherHolder {
    @JvmField
    val dispatcher = MainDispatcher()
}
