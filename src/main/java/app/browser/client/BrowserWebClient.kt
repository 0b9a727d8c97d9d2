package app.browser.client

import android.webkit.WebView
import android.webkit.WebViewClient
import com.dorvetor.screenmirror.web.ui.WebActivity
import com.dorvetor.screenmirror.web.ui.model.apis_models.VideoInfo
import logging.Logger2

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

    lateinit var logger: Logger2

    override fun onPageFinished(view: WebView, url: String) {
        // The browser's own pages are local files; only web pages go to the history.
        if (url.startsWith("http")) {
            (view.context as? WebActivity)?.mapper?.visitHistoryEntry(url, view.title ?: url)
        }
    }
}
