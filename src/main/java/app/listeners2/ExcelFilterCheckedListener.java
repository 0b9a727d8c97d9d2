package app.listeners2;

import android.widget.CompoundButton;

import com.dorvetor.screenmirror.activity.DocumentActivity;
import kotlin.jvm.internal.Intrinsics;
import ui.binding.FilterSettingBinding;

/**
 * Keeps DocumentActivity.excelChecked in step with the excel box and reapplies the filters at
 * once, using the popup's binding.
 */
public final class ExcelFilterCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final FilterSettingBinding $settingBinding;
    public final DocumentActivity this$0;

    public ExcelFilterCheckedListener(DocumentActivity $receiver, FilterSettingBinding $settingBinding) {
        this.this$0 = $receiver;
        this.$settingBinding = $settingBinding;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        DocumentActivity this$0 = this.this$0;
        FilterSettingBinding $settingBinding = this.$settingBinding;
        int i = DocumentActivity.TAG;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter($settingBinding, "$settingBinding");
        // The flag is set first, so it already holds the new state when applyFilters runs.
        this$0.excelChecked = isChecked;
        this$0.applyFilters($settingBinding);
    }
}
