/*
 * Saves an edited bookmark when the dialog button is clicked. It reads the name, URL and folder
 * fields, builds a replacement bookmark that keeps the original's position, and asks the owner's
 * repository to swap the old entry for the new one. The edit runs on the owner's I/O scheduler,
 * and its completion is observed on the main scheduler, where the controller is told to go back.
 */
package app.dialog;

import android.content.DialogInterface;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;

import app.data2.PageItem;
import io.reactivex.Completable;
import io.reactivex.functions.Action;
import io.reactivex.internal.observers.CallbackCompletableObserver;
import webview.WebViewCallbacks;

public final class BookmarkSaveListener implements DialogInterface.OnClickListener {

    public final EditText nameInput;
    public final EditText urlInput;
    public final AutoCompleteTextView folderInput;
    public final PageItem.Bookmark entry;
    public final BookmarksDialogBuilder owner;
    public final WebViewCallbacks uiController;

    public BookmarkSaveListener(EditText nameInput, EditText urlInput, AutoCompleteTextView autoCompleteTextView, PageItem.Bookmark folderEntry, BookmarksDialogBuilder owner, WebViewCallbacks uiController) {
        this.nameInput = nameInput;
        this.urlInput = urlInput;
        folderInput = autoCompleteTextView;
        entry = folderEntry;
        this.owner = owner;
        this.uiController = uiController;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        String name = nameInput.getText().toString();
        String url = urlInput.getText().toString();
        // The folder is made from whatever text the folder field holds at click time, whether it
        // was typed or picked from the suggestions.
        PageItem.Folder folder = new PageItem.Folder(folderInput.getText().toString());
        PageItem.Bookmark editedEntry = new PageItem.Bookmark(url, name, entry.position, folder);
        // The original entry is passed alongside the edited one, so the repository knows which
        // stored bookmark to replace.
        Completable completable = owner.repository.editBookmark(entry, editedEntry).subscribeOn(owner.ioScheduler).observeOn(owner.mainScheduler);
        Action saveAction = () -> uiController.onGoBack();
        completable.subscribe(new CallbackCompletableObserver(saveAction));
    }

}
