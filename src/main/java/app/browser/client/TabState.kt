package app.browser.client

import android.annotation.SuppressLint
import android.app.Activity
import android.webkit.WebChromeClient
import android.webkit.WebView
import app.dialog.BookmarksDialogBuilder
import java.util.UUID

/**
 * One browser tab: its web view, its switcher preview and its loading progress.
 */
@SuppressLint("SetJavaScriptEnabled")
class TabState(activity: Activity, handler: WebRequestHandler) {
    @JvmField
    var webView: WebView? = WebView(activity)

    @JvmField
    val info = TabInfo()

    val tabId: String? = UUID.randomUUID().toString()

    var progress = 0

    lateinit var repository: BookmarksDialogBuilder

    val url: String
        get() = webView?.url ?: ""

    init {
        val view = webView!!
        view.settings.javaScriptEnabled = true
        // The browser's own pages are local files.
        view.settings.allowFileAccess = true
        view.webViewClient = BrowserWebClient()
        view.webChromeClient = ProgressClient()
        handler.handle(view, emptyMap())
    }

    fun canGoBack(): Boolean = webView?.canGoBack() ?: false

    fun canGoForward(): Boolean = webView?.canGoForward() ?: false

    fun show() {
        webView?.requestFocus()
    }

    inner class ProgressClient : WebChromeClient() {
        override fun onProgressChanged(view: WebView, newProgress: Int) {
            progress = newProgress
        }
    }
}
