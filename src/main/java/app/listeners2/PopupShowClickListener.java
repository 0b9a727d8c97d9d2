/*
 * Shows the main activity's settings popup anchored below its settings image and dims what lies
 * behind it, doing nothing while the popup is already visible.
 */
package app.listeners2;

import android.view.View;
import android.widget.PopupWindow;

import kotlin.jvm.internal.Intrinsics;
import com.dorvetor.screenmirror.activity.MainActivity;
import com.dorvetor.screenmirroring.miracast.sharescreen.databinding.ActivityMainBinding;

public final class PopupShowClickListener implements View.OnClickListener {

    public final PopupWindow popup;
    public final MainActivity activity;

    public PopupShowClickListener(PopupWindow popup, MainActivity activity) {
        this.popup = popup;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        PopupWindow popup = this.popup;
        MainActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(popup, "$popupSetting");
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // Stops a repeat click from showing the popup again while it is open.
        if (popup.isShowing())
            return;
        ActivityMainBinding binding = activity.binding;
        if (binding != null) {
            popup.showAsDropDown(binding.imgSetting);
            // Dimming is applied only after the popup has been shown.
            com.bumptech.glide.PopupWindows.dimBehind(popup);
        } else {
            // The activity's binding must be set; otherwise the Kotlin uninitialized-property
            // exception is thrown and the popup is not shown.
            Intrinsics.throwUninitializedProperty("binding");
            throw null;
        }
    }
}
