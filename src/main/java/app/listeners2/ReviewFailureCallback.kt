package app.listeners2

/**
 * Runs when the review flow started from the settings popup could not start: nothing to do.
 */
object ReviewFailureCallback : () -> Unit {
    override fun invoke() {}
}
