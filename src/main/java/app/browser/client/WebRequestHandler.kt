package app.browser.client

import android.webkit.WebView

/**
 * Fills a tab's web view: loads a url, restores a saved page, or builds a local page.
 */
interface WebRequestHandler {
    fun handle(view: WebView, headers: Map<String, String>)
}
