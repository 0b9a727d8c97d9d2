/*
 * Records whether the Excel type is checked in the filter popup on the owning DocumentActivity,
 * then reapplies the filters, passing along the popup's binding.
 */
package app.listeners2;

import android.widget.CompoundButton;

import com.dorvetor.screenmirror.activity.DocumentActivity;
import kotlin.jvm.internal.Intrinsics;
import ui.binding.FilterSettingBinding;

public final class ExcelFilterCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final FilterSettingBinding settingBinding;
    public final DocumentActivity activity;

    public ExcelFilterCheckedListener(DocumentActivity activity, FilterSettingBinding settingBinding) {
        this.activity = activity;
        this.settingBinding = settingBinding;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        DocumentActivity activity = this.activity;
        FilterSettingBinding settingBinding = this.settingBinding;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullParameter(settingBinding, "$settingBinding");
        // The flag is written before applyFilters runs so the refresh sees the new state; the
        // popup reads the same flag back to restore this checkbox the next time it opens.
        activity.excelChecked = isChecked;
        activity.applyFilters(settingBinding);
    }
}
