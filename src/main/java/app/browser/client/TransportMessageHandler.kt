/*
 * Gives this WebView to the message's receiver: it is stored in the message's WebViewTransport
 * before sendToTarget delivers it.
 */
package app.browser.client

import android.os.Message
import android.webkit.WebView

class TransportMessageHandler(
    private val resultMessage: Message,
) : WebRequestHandler {
    override fun handle(view: WebView, headers: Map<String, String>) {
        // The cast throws ClassCastException if obj is not a WebViewTransport.
        val transport = resultMessage.obj as WebView.WebViewTransport
        transport.webView = view
        resultMessage.sendToTarget()
    }
}
