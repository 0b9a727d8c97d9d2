/*
 * Applies a new viewport scale to a tab. It stores the scale, requires the tab's viewport to be
 * set, and runs a script in the WebView that sets the page body width to the window's inner width.
 */
package app.browser.client;

import android.webkit.WebView;

import java.util.Objects;

public final class ViewportScaleRunnable implements Runnable {
    public final BrowserWebClient tab;
    public final float scale;
    public final WebView view;

    public ViewportScaleRunnable(BrowserWebClient tab, float scale, WebView view) {
        this.tab = tab;
        this.scale = scale;
        this.view = view;
    }

    @Override
    public void run() {
        // The scale is stored before the script runs. For example, an inner width of 412 gives the
        // body a width of 412px.
        tab.scale = ViewportScaleRunnable.this.scale;
        Objects.requireNonNull(tab.viewport);
        // LoadingResetCallback clears the tab's loading flag once this script has finished,
        // whatever it returns.
        ViewportScaleRunnable.this.view.evaluateJavascript("(function () {\n    'use strict';\n    \n    document.getElementsByTagName('body')[0].style.width = window.innerWidth + 'px';\n}());", new LoadingResetCallback(tab));
    }
}
