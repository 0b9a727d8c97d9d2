/*
 * Shared no-op object that can be passed wherever a () -> Unit is expected.
 */
package webui

object EmptyCallback : () -> Unit {
    override fun invoke() {
    }
}
