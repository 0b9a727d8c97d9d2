/*
 * Passes the EditText's text, read as a String at click time, to a Kotlin one-argument callback
 * when a dialog button is pressed; the dialog and button index are ignored.
 */
package app.dialog;

import android.content.DialogInterface;
import android.widget.EditText;

import kotlin.jvm.functions.Function1;

public final class TextInputClickListener implements DialogInterface.OnClickListener {

    public final Function1 listener;
    public final EditText input;

    public TextInputClickListener(Function1 textInputListener, EditText input) {
        listener = textInputListener;
        this.input = input;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        listener.invoke(input.getText().toString());
    }

}
