/*
 * Ignores the script result and clears the tab's loading flag once the script evaluation it was
 * given to has finished. ViewportScaleRunnable uses it this way.
 */
package app.browser.client;

import android.webkit.ValueCallback;

public final class LoadingResetCallback implements ValueCallback<String> {
    public final BrowserWebClient tab;

    public LoadingResetCallback(BrowserWebClient tab) {
        this.tab = tab;
    }

    @Override
    public void onReceiveValue(String value) {
        tab.loading = false;
    }
}
