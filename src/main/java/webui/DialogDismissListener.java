package webui;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;

import com.dorvetor.screenmirror.web.ui.WebActivity;

import history.ui.HistoryFragment;

/**
 * Both kinds dismiss the dialog. They differ only in which static field they read first.
 */
public final class DialogDismissListener implements View.OnClickListener {
    public final int kind;
    public final Dialog dialog;

    public DialogDismissListener(Dialog dialog, int kind) {
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                ViewGroup.LayoutParams layoutParams = WebActivity.DEFAULT_LAYOUT_PARAMS;
                this.dialog.dismiss();
                return;

            default:
                int flags = HistoryFragment.DEFAULT_FLAGS;
                this.dialog.dismiss();
                return;
        }
    }
}
