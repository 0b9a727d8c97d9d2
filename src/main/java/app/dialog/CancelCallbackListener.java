package app.dialog;

import android.content.DialogInterface;

/**
 * Cancelling the dialog by any route runs the stored callback.
 */
public final class CancelCallbackListener implements DialogInterface.OnCancelListener {

    public final ef.a_2 callback;

    public CancelCallbackListener(ef.a_2 onCancel) {
        callback = onCancel;
    }

    @Override
    public final void onCancel(DialogInterface di) {
        callback.e();
    }

}
