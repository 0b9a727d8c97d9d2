/*
 * Closes a popup when a touch lands outside it and leaves every other touch to normal handling.
 */
package app.listeners2;

import android.view.MotionEvent;
import android.view.View;
import android.widget.PopupWindow;

import kotlin.jvm.internal.Intrinsics;

public final class PopupOutsideTouchListener implements View.OnTouchListener {

    public final PopupWindow popup;

    public PopupOutsideTouchListener(PopupWindow popup) {
        this.popup = popup;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        PopupWindow popup = this.popup;
        Intrinsics.checkNotNullParameter(popup, "$popupSetting");
        // The outside touch is consumed after dismissing by returning true; any other event
        // returns false so the view still processes it.
        if (event.getAction() == MotionEvent.ACTION_OUTSIDE) {
            popup.dismiss();
            return true;
        }
        return false;
    }
}
