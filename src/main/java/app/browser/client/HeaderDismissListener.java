/*
 * Runs whenever the dialog is dismissed, however that happens. It hands the stored WebView and
 * header map to the ShowWarningHandler's home page initializer through its handle method.
 */
package app.browser.client;

import android.content.DialogInterface;
import android.webkit.WebView;

import java.util.Map;

public final class HeaderDismissListener implements DialogInterface.OnDismissListener {
    public final ShowWarningHandler tab;
    public final WebView webView;
    public final Map headers;

    public HeaderDismissListener(ShowWarningHandler tab, WebView webView, Map headers) {
        this.tab = tab;
        this.webView = webView;
        this.headers = headers;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        this.tab.homePageInitializer.handle(this.webView, this.headers);
    }
}
