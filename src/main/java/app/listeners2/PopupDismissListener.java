/*
 * Clears DocumentActivity's isPopupShowing flag whenever the filter popup closes, by any route, so
 * the next tap on the filter button can open a fresh popup.
 */
package app.listeners2;

import android.widget.PopupWindow;

import com.dorvetor.screenmirror.activity.DocumentActivity;
import kotlin.jvm.internal.Intrinsics;

public final class PopupDismissListener implements PopupWindow.OnDismissListener {
    public final DocumentActivity activity;

    public PopupDismissListener(DocumentActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDismiss() {
        DocumentActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        activity.isPopupShowing = false;
    }
}
