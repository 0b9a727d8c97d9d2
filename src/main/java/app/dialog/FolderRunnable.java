/*
 * An RxJava Action that, when run, asks the web view controller to load the folder it was built
 * with, so a folder load can be queued as a deferred action.
 */
package app.dialog;

import app.data2.PageItem;
import io.reactivex.functions.Action;
import webview.WebViewCallbacks;

public final class FolderRunnable implements Action {
    public final WebViewCallbacks uiController;
    public final PageItem.Folder folder;

    public FolderRunnable(WebViewCallbacks uiController, PageItem.Folder simpleItem) {
        this.uiController = uiController;
        folder = simpleItem;
    }

    @Override
    public final void run() {
        uiController.onLoadRequest(folder);
    }

}
