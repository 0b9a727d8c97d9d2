package app.dialog;

import app.data2.PageItem;
import io.reactivex.functions.Action;
import webview.WebViewCallbacks;

/**
 * When run, forwards the stored folder to onLoadRequest; it keeps no other state.
 */
public final class FolderRunnable implements Action {
    public final WebViewCallbacks uiController;
    public final PageItem.SimpleItem folder;

    public FolderRunnable(WebViewCallbacks uiController, PageItem.SimpleItem simpleItem) {
        this.uiController = uiController;
        folder = simpleItem;
    }

    @Override
    public final void run() {
        WebViewCallbacks webViewCallbacks = uiController;
        PageItem.SimpleItem simpleItem = folder;
        webViewCallbacks.onLoadRequest(simpleItem);
    }

}
