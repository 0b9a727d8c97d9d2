package app.dialog;

import android.app.Activity;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import app.data2.PageItem;
import io.reactivex.functions.Consumer;
import com.dorvetor.screenmirroring.miracast.sharescreen.R;
import webview.WebViewCallbacks;

import java.util.List;

/**
 * The dialog's view and OK button are attached only when the folder list arrives, so the dialog is
 * not shown before suggestions exist.
 */
public final class SuggestionsConsumer implements Consumer {
    public final Activity activity;
    public final AutoCompleteTextView suggestionsView;
    public final AlertDialog.Builder dialogBuilder;
    public final View contentView;
    public final EditText nameInput;
    public final EditText urlInput;
    public final PageItem.Bookmark entry;
    public final BookmarksDialogBuilder owner;
    public final WebViewCallbacks uiController;

    public SuggestionsConsumer(Activity activity, AutoCompleteTextView autoCompleteTextView, AlertDialog.Builder builder, View view, EditText editText, EditText editText2, PageItem.Bookmark folderEntry, BookmarksDialogBuilder owner, WebViewCallbacks webViewCallbacks) {
        this.activity = activity;
        this.suggestionsView = autoCompleteTextView;
        this.dialogBuilder = builder;
        this.contentView = view;
        this.nameInput = editText;
        this.urlInput = editText2;
        this.entry = folderEntry;
        this.owner = owner;
        this.uiController = webViewCallbacks;
    }

    @Override
    public final void accept(Object obj) {
        Activity activity = this.activity;
        AutoCompleteTextView autoCompleteTextView = this.suggestionsView;
        AlertDialog.Builder builder = this.dialogBuilder;
        View view = this.contentView;
        EditText editText = this.nameInput;
        EditText editText2 = this.urlInput;
        PageItem.Bookmark folderEntry = this.entry;
        WebViewCallbacks webViewCallbacks = this.uiController;
        // The emitted value must be a List, or the cast throws; ArrayAdapter shows each element
        // through toString.
        List list = (List) obj;
        // offer the received folder names as suggestions
        ArrayAdapter arrayAdapter = new ArrayAdapter(activity, android.R.layout.simple_dropdown_item_1line, list);
        // Threshold 1 starts suggesting after the first typed character.
        autoCompleteTextView.setThreshold(1);
        autoCompleteTextView.setAdapter(arrayAdapter);
        builder.setView(view);
        // OK is wired to BookmarkSaveListener, which reads the fields only when pressed.
        builder.setPositiveButton(activity.getString(R.string.txt_ok), new BookmarkSaveListener(editText, editText2, autoCompleteTextView, folderEntry, this.owner, webViewCallbacks));
        DialogUtilsKt.fitDialogWidth(activity, builder.show());
    }
}
