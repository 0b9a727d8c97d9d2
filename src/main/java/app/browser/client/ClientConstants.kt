package app.browser.client

/**
 * The marker the dialog button callbacks (app.dialog.PositiveClickListener) read.
 */
object ClientConstants {
    const val value = 0
}
