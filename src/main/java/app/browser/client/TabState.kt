package app.browser.client

import android.annotation.SuppressLint
import android.app.Activity
import android.app.AlertDialog
import android.os.Message
import android.webkit.GeolocationPermissions
import android.webkit.WebChromeClient
import android.webkit.WebView
import app.dialog.BookmarksDialogBuilder
import com.dorvetor.screenmirroring.miracast.sharescreen.R
import java.util.UUID
import logging.AppLogger
import webview.WebViewCallbacks

/**
 * One browser tab: its web view, its switcher preview and its loading progress.
 */
@SuppressLint("SetJavaScriptEnabled")
class TabState(private val activity: Activity, handler: WebRequestHandler, logger: AppLogger) {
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
        // Links and scripts may open windows; each opens in a new tab (onCreateWindow).
        view.settings.setSupportMultipleWindows(true)
        view.settings.javaScriptCanOpenWindowsAutomatically = true
        view.webViewClient = BrowserWebClient().also { it.logger = logger }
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

        /** Asks whether origin may use the location; the answer is kept for the origin. */
        override fun onGeolocationPermissionsShowPrompt(origin: String, callback: GeolocationPermissions.Callback) {
            AlertDialog.Builder(activity)
                .setMessage(activity.getString(R.string.message_location, origin))
                .setPositiveButton(R.string.action_allow, GeoAllowClickListener(callback, origin))
                .setNegativeButton(R.string.action_dont_allow, GeoDenyClickListener(callback, origin))
                .show()
        }

        /** The new window opens in a new tab of the browser (WebViewCallbacks.onCreateWindow). */
        override fun onCreateWindow(view: WebView, isDialog: Boolean, isUserGesture: Boolean, resultMsg: Message): Boolean {
            (activity as WebViewCallbacks).onCreateWindow(resultMsg)
            return true
        }
    }
}
