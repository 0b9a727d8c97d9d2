/*
 * Loads one fixed url, with the caller's headers, into the tab's web view.
 */
package app.browser.client

import android.webkit.WebView

class UrlInitializer(private val url: String) : WebRequestHandler {
    override fun handle(view: WebView, headers: Map<String, String>) {
        view.loadUrl(url, headers)
    }
}
