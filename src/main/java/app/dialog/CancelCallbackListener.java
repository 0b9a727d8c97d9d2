/*
 * Adapts a Kotlin no-argument function to a dialog cancel listener, calling it on every cancel and
 * ignoring which dialog fired.
 */
package app.dialog;

import android.content.DialogInterface;

import kotlin.jvm.functions.Function0;

public final class CancelCallbackListener implements DialogInterface.OnCancelListener {

    public final Function0 callback;

    public CancelCallbackListener(Function0 onCancel) {
        callback = onCancel;
    }

    @Override
    public final void onCancel(DialogInterface di) {
        callback.invoke();
    }

}
