/*
 * A single click listener whose int action selects one of four behaviours on the object given as
 * target. Action 0 opens a file-type filter popup on a DocumentActivity. Action 1 either shows an
 * ad or opens the web screen from MainActivity, depending on network state. Action 2 turns on the
 * progress indicator through HomeFragment's view model, and any other value backs out of
 * RemoveAdsFragment. The filter popup wires in PopupTouchListener, PopupDismissListener and the
 * five per-type checked listeners, which share the activity's isPopupShowing flag and its per-type
 * checked booleans.
 */
package app.listeners2;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.CheckBox;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import app.ads.AdManager;
import app.home.HomeFragment;
import app.home.HomeViewModel;
import app.premium.RemoveAdsFragment;
import com.bumptech.glide.PopupWindows;
import com.google.android.material.card.MaterialCardView;
import com.dorvetor.screenmirror.activity.DocumentActivity;
import com.dorvetor.screenmirror.activity.MainActivity;
import com.dorvetor.screenmirror.web.ui.WebActivity;
import com.dorvetor.screenmirroring.miracast.sharescreen.R;
import kotlin.jvm.internal.Intrinsics;
import ui.binding.ActivityDocumentBinding;
import ui.binding.FilterSettingBinding;

public final class ActionClickListener implements View.OnClickListener {
    /**
     * Branch selector read on every click; values other than 0, 1 and 2 all take the default
     * branch.
     */
    public final int action;
    /**
     * Owner that the chosen branch casts to its expected type, so pairing an action with the wrong
     * owner throws ClassCastException on the first click.
     */
    public final Object target;

    public ActionClickListener(Object target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                DocumentActivity activity = (DocumentActivity) this.target;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Guards against stacking a second popup when the filter button is tapped while
                // one is open; the flag is set before inflating and cleared again by
                // PopupDismissListener or PopupTouchListener.
                if (!activity.isPopupShowing) {
                    activity.isPopupShowing = true;
                    View inflate = activity.getLayoutInflater().inflate(R.layout.popup_filter, null, false);
                    MaterialCardView popupRoot = (MaterialCardView) inflate;
                    // missingId is advanced before each lookup so the exception after the nested
                    // checks names the first child that was not found; e.g. if rd_excel and rd_pdf
                    // are found but rd_pptx is not, missingId still holds rd_pptx.
                    int missingId = R.id.rd_excel;
                    CheckBox rdExcel = (CheckBox) ViewBindings.findChildViewById(inflate, R.id.rd_excel);
                    if (rdExcel != null) {
                        missingId = R.id.rd_pdf;
                        CheckBox rdPdf = (CheckBox) ViewBindings.findChildViewById(inflate, R.id.rd_pdf);
                        if (rdPdf != null) {
                            missingId = R.id.rd_pptx;
                            CheckBox rdPptx = (CheckBox) ViewBindings.findChildViewById(inflate, R.id.rd_pptx);
                            if (rdPptx != null) {
                                missingId = R.id.rd_txt;
                                CheckBox rdtxt = (CheckBox) ViewBindings.findChildViewById(inflate, R.id.rd_txt);
                                if (rdtxt != null) {
                                    missingId = R.id.rd_word;
                                    CheckBox rdWord = (CheckBox) ViewBindings.findChildViewById(inflate, R.id.rd_word);
                                    if (rdWord != null) {
                                        missingId = R.id.textView14;
                                        TextView tvReset = (TextView) ViewBindings.findChildViewById(inflate, R.id.textView14);
                                        if (tvReset != null) {
                                            // The card is passed twice, as the binding root and as
                                            // its own named child, followed by the five checkboxes
                                            // and the reset label.
                                            FilterSettingBinding binding = new FilterSettingBinding(popupRoot, popupRoot, rdExcel, rdPdf, rdPptx, rdtxt, rdWord, tvReset);
                                            PopupWindow popupSetting = new PopupWindow(activity);
                                            popupSetting.setBackgroundDrawable(new ColorDrawable(0));
                                            popupSetting.setContentView(popupRoot);
                                            // Outside-touchable lets touches outside the popup
                                            // reach the touch interceptor, and focusable lets the
                                            // popup take key events such as back.
                                            popupSetting.setOutsideTouchable(true);
                                            popupSetting.setFocusable(true);
                                            popupSetting.setBackgroundDrawable(new ColorDrawable(0));
                                            // The interceptor closes the popup on an outside
                                            // touch, while the dismiss listener resets
                                            // isPopupShowing on any dismissal.
                                            popupSetting.setTouchInterceptor(new PopupTouchListener(popupSetting, activity));
                                            popupSetting.setOnDismissListener(new PopupDismissListener(activity));
                                            // If the activity's binding has not been assigned yet,
                                            // the popup is built but never shown, and the click
                                            // throws UninitializedPropertyAccessException with
                                            // isPopupShowing left true.
                                            ActivityDocumentBinding activityBinding = activity.binding;
                                            if (activityBinding != null) {
                                                popupSetting.showAsDropDown(activityBinding.filterButton);
                                                PopupWindows.dimBehind(popupSetting);
                                                // Checkboxes are restored from the activity's saved
                                                // flags before any change listener is attached, so
                                                // restoring does not call applyFilters; attaching
                                                // listeners first would call it once per checked
                                                // type.
                                                if (activity.wordChecked) {
                                                    rdWord.setChecked(true);
                                                }
                                                if (activity.pdfChecked) {
                                                    rdPdf.setChecked(true);
                                                }
                                                if (activity.pptxChecked) {
                                                    rdPptx.setChecked(true);
                                                }
                                                if (activity.excelChecked) {
                                                    rdExcel.setChecked(true);
                                                }
                                                if (activity.txtChecked) {
                                                    rdtxt.setChecked(true);
                                                }
                                                // Each listener writes its own type flag on the
                                                // activity and then calls applyFilters with the same
                                                // shared binding.
                                                rdExcel.setOnCheckedChangeListener(new ExcelFilterCheckedListener(activity, binding));
                                                rdWord.setOnCheckedChangeListener(new WordFilterCheckedListener(activity, binding));
                                                rdPptx.setOnCheckedChangeListener(new PptxFilterCheckedListener(activity, binding));
                                                rdPdf.setOnCheckedChangeListener(new PdfFilterCheckedListener(activity, binding));
                                                rdtxt.setOnCheckedChangeListener(new TxtFilterCheckedListener(activity, binding));
                                                return;
                                            }
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // Reached only when a child lookup returned null; the message carries the
                    // resource name held in missingId.
                    throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
                }
                // A tap while the popup is already showing does nothing.
                return;
            case 1:
                MainActivity mainActivity = (MainActivity) this.target;
                Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                // With a connection, the ad flow runs and MainAdCallback decides what follows;
                // without one, the web screen opens directly with fade transitions and no ad.
                if (mainActivity.isNetworkConnected(mainActivity)) {
                    AdManager.show(mainActivity, new MainAdCallback(mainActivity));
                } else {
                    mainActivity.startActivity(new Intent(mainActivity, WebActivity.class));
                    mainActivity.overridePendingTransition(R.anim.fad_in, R.anim.fad_out);
                }
                return;
            case 2:
                HomeFragment homeFragment = (HomeFragment) this.target;
                Intrinsics.checkNotNullParameter(homeFragment, "this$0");
                // A view model that was never assigned throws instead of silently skipping the
                // progress update.
                HomeViewModel homeViewModel = homeFragment.homeViewModel;
                if (homeViewModel != null) {
                    homeViewModel.setProgressVisible(true);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("homeViewModel");
                    throw null;
                }
            default:
                RemoveAdsFragment removeAdsFragment = (RemoveAdsFragment) this.target;
                Intrinsics.checkNotNullParameter(removeAdsFragment, "this$0");
                // Delegates to the host activity's back handling to leave the screen;
                // requireActivity throws if the fragment is detached.
                removeAdsFragment.requireActivity().onBackPressed();
                return;
        }
    }
}
