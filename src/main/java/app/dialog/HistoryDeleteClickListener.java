package app.dialog;

import android.view.View;
import android.widget.PopupWindow;

import io.reactivex.internal.observers.CallbackCompletableObserver;

import webview.WebViewCallbacks;
import webui.CookieSyncRunnable;

public final class HistoryDeleteClickListener implements View.OnClickListener {
    public final BookmarksDialogBuilder owner;
    public final String url;
    public final WebViewCallbacks uiController;
    public final PopupWindow popup;

    public HistoryDeleteClickListener(BookmarksDialogBuilder owner, String url, WebViewCallbacks uiController, PopupWindow popupWindow) {
        this.owner = owner;
        this.url = url;
        this.uiController = uiController;
        popup = popupWindow;
    }

    @Override
    public final void onClick(View view) {
        // The CookieSyncRunnable built with 1 goes into the delete chain with both schedulers, and
        // the popup is dismissed at once without waiting for the delete.
        owner.historyStore.deleteHistoryEntry(url).subscribeOn(owner.ioScheduler).observeOn(owner.mainScheduler).subscribe(new CallbackCompletableObserver(new CookieSyncRunnable(uiController, 1)));
        popup.dismiss();
    }
}
