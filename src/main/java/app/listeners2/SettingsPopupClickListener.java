/*
 * Closes the settings popup, then asks the main activity for an in-app review, passing a success
 * callback tied to that activity and a shared failure callback.
 */
package app.listeners2;

import android.view.View;
import android.widget.PopupWindow;

import kotlin.jvm.internal.Intrinsics;
import com.dorvetor.screenmirror.activity.MainActivity;

public final class SettingsPopupClickListener implements View.OnClickListener {

    public final PopupWindow popup;
    public final MainActivity activity;

    public SettingsPopupClickListener(PopupWindow popup, MainActivity activity) {
        this.popup = popup;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        PopupWindow popup = this.popup;
        MainActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(popup, "$popupSetting");
        Intrinsics.checkNotNullParameter(activity, "this$0");
        popup.dismiss();
        // A new success callback is built on each click around this activity, while the failure
        // callback is the single shared INSTANCE.
        activity.requestInAppReview(new ReviewSuccessCallback(activity), ReviewFailureCallback.INSTANCE);
    }
}
