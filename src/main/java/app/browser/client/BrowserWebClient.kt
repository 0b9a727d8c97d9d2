package app.browser.client

import android.app.AlertDialog
import android.view.LayoutInflater
import android.webkit.HttpAuthHandler
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.EditText
import app.dialog.PositiveClickListener
import com.dorvetor.screenmirroring.miracast.sharescreen.R
import com.dorvetor.screenmirror.web.ui.WebActivity
import com.dorvetor.screenmirror.web.ui.model.apis_models.VideoInfo
import logging.AppLogger

/**
 * A tab's web view client: pages and links open inside the tab, and each web page that finishes
 * loading is recorded in the history. The fields are what the page script callbacks read and set.
 */
class BrowserWebClient : WebViewClient() {
    lateinit var downloadHandler: (List<VideoInfo>) -> Unit

    @JvmField
    var scale = 0f

    @JvmField
    var viewport: Any? = null

    @JvmField
    var loading = false

    lateinit var logger: AppLogger

    override fun onPageFinished(view: WebView, url: String) {
        // The browser's own pages are local files; only web pages go to the history.
        if (url.startsWith("http")) {
            (view.context as? WebActivity)?.historyStore?.visitHistoryEntry(url, view.title ?: url)
        }
    }

    /** Asks for a user name and a password for host; Cancel cancels the request. */
    override fun onReceivedHttpAuthRequest(view: WebView, handler: HttpAuthHandler, host: String, realm: String) {
        val context = view.context
        val fields = LayoutInflater.from(context).inflate(R.layout.dialog_http_auth, null)
        val userField = fields.findViewById<EditText>(R.id.auth_username)
        val passwordField = fields.findViewById<EditText>(R.id.auth_password)
        AlertDialog.Builder(context)
            .setTitle(context.getString(R.string.title_sign_in, host))
            .setView(fields)
            .setPositiveButton(R.string.txt_ok, HttpAuthClickListener(userField, passwordField, handler, this))
            .setNegativeButton(R.string.txt_cancel, PositiveClickListener(handler, 1))
            .show()
    }
}
