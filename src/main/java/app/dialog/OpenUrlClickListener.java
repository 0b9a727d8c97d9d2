/*
 * Opens a URL in a new foreground tab through the web view controller when a popup item is
 * clicked, then closes the popup and runs the finish callback.
 */
package app.dialog;

import android.view.View;
import android.widget.PopupWindow;

import kotlin.jvm.functions.Function0;

import webview.WebViewCallbacks;

public final class OpenUrlClickListener implements View.OnClickListener {
    public final Function0 finishCallback;
    public final PopupWindow popup;
    public final String url;
    public final WebViewCallbacks uiController;

    public OpenUrlClickListener(WebViewCallbacks uiController, String url, PopupWindow popup, Function0 finishCallback) {
        this.uiController = uiController;
        this.url = url;
        this.popup = popup;
        this.finishCallback = finishCallback;
    }

    @Override
    public final void onClick(View view) {
        uiController.onOpenInNewTab(BookmarksDialogBuilder.NewTabType.FOREGROUND, url);
        popup.dismiss();
        // The callback runs last, after the tab request and the dismissal, so by then the popup is
        // already closed.
        finishCallback.invoke();
    }
}
