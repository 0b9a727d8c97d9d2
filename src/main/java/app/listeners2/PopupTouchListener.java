/*
 * Intercepts touches on the filter popup and closes it when a touch lands outside, clearing the
 * activity's isPopupShowing flag so the popup can be opened again.
 */
package app.listeners2;

import android.view.MotionEvent;
import android.view.View;
import android.widget.PopupWindow;

import com.dorvetor.screenmirror.activity.DocumentActivity;
import kotlin.jvm.internal.Intrinsics;

public final class PopupTouchListener implements View.OnTouchListener {
    public final PopupWindow popup;
    public final DocumentActivity activity;

    public PopupTouchListener(PopupWindow popup, DocumentActivity activity) {
        this.popup = popup;
        this.activity = activity;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        PopupWindow popup = this.popup;
        DocumentActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(popup, "$popupSetting");
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // ACTION_OUTSIDE: a touch outside the popup closes it
        if (event.getAction() != MotionEvent.ACTION_OUTSIDE) {
            // Returning false for every other event leaves normal handling of touches inside the
            // popup unchanged.
            return false;
        }
        popup.dismiss();
        // dismiss also triggers PopupDismissListener, which clears the same flag.
        activity.isPopupShowing = false;
        return true;
    }
}
