package app.listeners2;

import android.view.MotionEvent;
import android.view.View;
import android.widget.PopupWindow;

import com.dorvetor.screenmirror.activity.DocumentActivity;
import kotlin.jvm.internal.Intrinsics;

/**
 * Touch interceptor for the document filter popup created in ActionClickListener.
 */
public final class PopupTouchListener implements View.OnTouchListener {
    public final PopupWindow $popupSetting;
    public final DocumentActivity this$0;

    public PopupTouchListener(PopupWindow $popupSetting, DocumentActivity $receiver) {
        this.$popupSetting = $popupSetting;
        this.this$0 = $receiver;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        PopupWindow $this_apply = this.$popupSetting;
        DocumentActivity this$0 = this.this$0;
        int i = DocumentActivity.TAG;
        Intrinsics.checkNotNullParameter($this_apply, "$popupSetting");
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // ACTION_OUTSIDE: a touch outside the popup closes it
        if (event.getAction() != 4) {
            // Returning false leaves every other touch to the popup's normal handling.
            return false;
        }
        $this_apply.dismiss();
        // Clears the flag so the filter button can open the popup again. dismiss() also runs
        // PopupDismissListener, which clears it as well.
        this$0.isPopupShowing = false;
        return true;
    }
}
