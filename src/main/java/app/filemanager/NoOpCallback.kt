package app.filemanager

/**
 * Shared callback that does nothing, for callers that need no completion action.
 */
object NoOpCallback : () -> Unit {
    override fun invoke() {} // do nothing
}
