/*
 * Implements WebRequestHandler with a handle that ignores both the view and headers.
 */
package app.browser.client

import android.webkit.WebView

class NoOpWebRequestHandler : WebRequestHandler {
    override fun handle(view: WebView, headers: Map<String, String>) {
    }
}
