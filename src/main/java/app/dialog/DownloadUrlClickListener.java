package app.dialog;

import android.view.View;
import android.widget.PopupWindow;

import io.reactivex.internal.observers.CallbackCompletableObserver;

import webview.WebViewCallbacks;
import webui.CookieSyncRunnable;

public final class DownloadUrlClickListener implements View.OnClickListener {
    public final BookmarksDialogBuilder owner;
    public final String url;
    public final WebViewCallbacks uiController;
    public final PopupWindow popup;

    public DownloadUrlClickListener(BookmarksDialogBuilder owner, String str, WebViewCallbacks uiController, PopupWindow popupWindow) {
        this.owner = owner;
        url = str;
        this.uiController = uiController;
        popup = popupWindow;
    }

    @Override
    public final void onClick(View view) {
        BookmarksDialogBuilder dialogBuilder = owner;
        String str = url;
        WebViewCallbacks callbacks = uiController;
        PopupWindow popupWindow = popup;
        // The CookieSyncRunnable built with 1 goes into the load chain with both schedulers, and
        // the popup is dismissed at once without waiting for the load.
        dialogBuilder.urlLoader.load(str).subscribeOn(dialogBuilder.ioScheduler).observeOn(dialogBuilder.mainScheduler).subscribe(new CallbackCompletableObserver(new CookieSyncRunnable(callbacks, 1)));
        popupWindow.dismiss();
    }
}
