/*
 * Records whether the Word type is checked in the filter popup on the owning DocumentActivity,
 * then reapplies the filters, passing along the popup's binding.
 */
package app.listeners2;

import android.widget.CompoundButton;

import com.dorvetor.screenmirror.activity.DocumentActivity;
import kotlin.jvm.internal.Intrinsics;
import ui.binding.FilterSettingBinding;

public final class WordFilterCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final FilterSettingBinding settingBinding;
    public final DocumentActivity activity;

    public WordFilterCheckedListener(DocumentActivity activity, FilterSettingBinding settingBinding) {
        this.activity = activity;
        this.settingBinding = settingBinding;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        DocumentActivity activity = this.activity;
        FilterSettingBinding settingBinding = this.settingBinding;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullParameter(settingBinding, "$settingBinding");
        // The flag is set before applyFilters so the refresh reflects this tap; reopening the
        // popup reads it back to restore the Word checkbox.
        activity.wordChecked = isChecked;
        activity.applyFilters(settingBinding);
    }
}
