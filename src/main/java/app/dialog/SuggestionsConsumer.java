/*
 * Receives a list of folder names and finishes the bookmark edit dialog. It attaches the names as
 * drop-down suggestions to the folder field, sets the content view, and wires OK to a
 * BookmarkSaveListener over the same inputs, bookmark and owner. Only then does it show the dialog
 * and fit its width to the activity. Because the dialog appears only after the list arrives, the
 * suggestions are in place before the user can type.
 */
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

    public SuggestionsConsumer(Activity activity, AutoCompleteTextView suggestionsView, AlertDialog.Builder dialogBuilder, View contentView, EditText nameInput, EditText urlInput, PageItem.Bookmark entry, BookmarksDialogBuilder owner, WebViewCallbacks uiController) {
        this.activity = activity;
        this.suggestionsView = suggestionsView;
        this.dialogBuilder = dialogBuilder;
        this.contentView = contentView;
        this.nameInput = nameInput;
        this.urlInput = urlInput;
        this.entry = entry;
        this.owner = owner;
        this.uiController = uiController;
    }

    @Override
    public final void accept(Object obj) {
        List list = (List) obj;
        // offer the received folder names as suggestions
        ArrayAdapter arrayAdapter = new ArrayAdapter(activity, android.R.layout.simple_dropdown_item_1line, list);
        // A threshold of 1 makes the drop-down appear after the first typed character instead of
        // the default two.
        suggestionsView.setThreshold(1);
        suggestionsView.setAdapter(arrayAdapter);
        dialogBuilder.setView(contentView);
        dialogBuilder.setPositiveButton(activity.getString(R.string.txt_ok), new BookmarkSaveListener(nameInput, urlInput, suggestionsView, entry, this.owner, uiController));
        // show both creates and displays the dialog, and its result is handed to the width helper.
        DialogUtilsKt.fitDialogWidth(activity, dialogBuilder.show());
    }
}
