/*
 * A second shared no-argument callback that also does nothing.
 */
package app.home

object NoOpAltAction : Function0<Unit> {
    override fun invoke() {
    }
}
