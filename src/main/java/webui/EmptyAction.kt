/*
 * Shared no-op object that can be passed wherever a () -> Unit is expected.
 */
package webui

object EmptyAction : () -> Unit {
    override fun invoke() {
    }
}
