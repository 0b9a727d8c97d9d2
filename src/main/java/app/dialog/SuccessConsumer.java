/*
 * An RxJava consumer that takes a Boolean result and, only when it is true, asks the web view
 * controller to load the bookmark it was built with. A false result leaves everything unchanged.
 */
package app.dialog;

import app.data2.PageItem;
import io.reactivex.functions.Consumer;
import webview.WebViewCallbacks;

public final class SuccessConsumer implements Consumer {
    public final WebViewCallbacks uiController;
    public final PageItem.Bookmark entry;

    public SuccessConsumer(WebViewCallbacks webViewCallbacks, PageItem.Bookmark folderEntry) {
        uiController = webViewCallbacks;
        entry = folderEntry;
    }

    @Override
    public final void accept(Object obj) {
        Boolean bool = (Boolean) obj;
        if (bool.booleanValue()) {
            uiController.onLoadRequest(entry);
        }
    }

}
