/*
 * Generic keyed store backed by a private string-keyed HashMap, with one shared Registry instance
 * held in an AtomicReference.
 */
package registry

class Registry<T> : Store<T> {
    private val store = HashMap<String, T>()

    companion object {
        /**
         * Holds the shared registry.
         */
        @JvmField
        val instance = java.util.concurrent.atomic.AtomicReference(Registry<Any>())
    }
}
