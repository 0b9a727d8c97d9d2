package app.listeners2;

import android.widget.PopupWindow;

import com.dorvetor.screenmirror.activity.DocumentActivity;
import kotlin.jvm.internal.Intrinsics;

/**
 * Runs on every dismissal, whether by back press or by dismiss(), so the flag is cleared however
 * the popup closes.
 */
public final class PopupDismissListener implements PopupWindow.OnDismissListener {
    public final DocumentActivity this$0;

    public PopupDismissListener(DocumentActivity $receiver) {
        this.this$0 = $receiver;
    }

    @Override
    public final void onDismiss() {
        DocumentActivity this$0 = this.this$0;
        int i = DocumentActivity.TAG;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.isPopupShowing = false;
    }
}
