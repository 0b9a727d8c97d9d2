package app.dialog;

import android.content.DialogInterface;
import android.widget.EditText;

public final class TextInputClickListener implements DialogInterface.OnClickListener {

    public final ef.l_2 listener;
    public final EditText input;

    public TextInputClickListener(ef.l_2 textInputListener, EditText input) {
        listener = textInputListener;
        this.input = input;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        // The field is read at click time, so the listener gets the text as last typed.
        listener.d(input.getText().toString());
    }

}
