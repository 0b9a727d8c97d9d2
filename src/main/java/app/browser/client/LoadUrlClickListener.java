/*
 * On any button click, loads the ShowWarningHandler's url into the stored WebView, sending the
 * stored map as extra request headers.
 */
package app.browser.client;

import android.content.DialogInterface;
import android.webkit.WebView;

import java.util.Map;

public final class LoadUrlClickListener implements DialogInterface.OnClickListener {
    public final ShowWarningHandler tab;
    public final WebView webView;
    public final Map headers;

    public LoadUrlClickListener(ShowWarningHandler tab, WebView webView, Map headers) {
        this.tab = tab;
        this.webView = webView;
        this.headers = headers;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The url is read from the handler at click time, so a change made after this listener was
        // built is the one that gets loaded.
        String url = this.tab.url;
        this.webView.loadUrl(url, this.headers);
    }
}
