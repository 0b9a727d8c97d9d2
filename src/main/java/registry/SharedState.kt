/*
 * Sealed state type with Default as its singleton object case.
 */
package registry

sealed class SharedState {
    object Default : SharedState()
}
