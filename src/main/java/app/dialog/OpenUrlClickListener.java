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

    public OpenUrlClickListener(WebViewCallbacks uiController, String str, PopupWindow popupWindow, Function0 finishCallback) {
        this.uiController = uiController;
        this.url = str;
        this.popup = popupWindow;
        this.finishCallback = finishCallback;
    }

    @Override
    public final void onClick(View view) {
        WebViewCallbacks webViewCallbacks = this.uiController;
        String str = this.url;
        PopupWindow popupWindow = this.popup;
        Function0 finishCallback = this.finishCallback;
        // The URL is passed with FOREGROUND; then the popup closes and the finish callback runs,
        // in that order.
        webViewCallbacks.onPermissionRequest(BookmarksDialogBuilder.PermissionRequest.FOREGROUND, str);
        popupWindow.dismiss();
        finishCallback.invoke();
    }
}
