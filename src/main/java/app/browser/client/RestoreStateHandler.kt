/*
 * Handles a request by restoring the WebView from the held Bundle; headers are ignored.
 */
package app.browser.client

import android.os.Bundle
import android.webkit.WebView

class RestoreStateHandler(
    private val savedState: Bundle,
) : WebRequestHandler {
    override fun handle(view: WebView, headers: Map<String, String>) {
        view.restoreState(savedState)
    }
}
