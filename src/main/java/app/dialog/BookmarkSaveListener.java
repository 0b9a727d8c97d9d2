package app.dialog;

import android.content.DialogInterface;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;

import app.data2.PageItem;
import io.reactivex.Completable;
import io.reactivex.functions.Action;
import io.reactivex.internal.observers.CallbackCompletableObserver;
import webview.WebViewCallbacks;

/**
 * Builds a replacement entry from the dialog fields and passes both the old and new entries to the
 * repository update.
 */
public final class BookmarkSaveListener implements DialogInterface.OnClickListener {

    public final EditText nameInput;
    public final EditText urlInput;
    public final AutoCompleteTextView folderInput;
    public final PageItem.FolderEntry entry;
    public final BookmarksDialogBuilder owner;
    public final WebViewCallbacks uiController;

    public BookmarkSaveListener(EditText nameInput, EditText urlInput, AutoCompleteTextView autoCompleteTextView, PageItem.FolderEntry folderEntry, BookmarksDialogBuilder owner, WebViewCallbacks uiController) {
        this.nameInput = nameInput;
        this.urlInput = urlInput;
        folderInput = autoCompleteTextView;
        entry = folderEntry;
        this.owner = owner;
        this.uiController = uiController;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        EditText editText = nameInput;
        EditText editText2 = urlInput;
        AutoCompleteTextView autoCompleteTextView = folderInput;
        PageItem.FolderEntry folderEntry = entry;
        BookmarksDialogBuilder dialogBuilder = owner;
        WebViewCallbacks callbacks = uiController;
        // Fields are read when OK is pressed, not when the dialog was built.
        String name = editText.getText().toString();
        String url = editText2.getText().toString();
        PageItem.SimpleItem folder = new PageItem.SimpleItem(autoCompleteTextView.getText().toString());
        // The new entry keeps the old entry's position; only url, name and folder come from the
        // inputs.
        PageItem.FolderEntry folderEntry2 = new PageItem.FolderEntry(url, name, folderEntry.position, folder);
        Completable completable = dialogBuilder.repository.moveVideo(folderEntry, folderEntry2).subscribeOn(dialogBuilder.ioScheduler).observeOn(dialogBuilder.mainScheduler);
        // onGoBack is not called here; it is wrapped and handed to the update chain.
        Action saveAction = () -> callbacks.onGoBack();
        completable.subscribe(new CallbackCompletableObserver(saveAction));
    }

}
