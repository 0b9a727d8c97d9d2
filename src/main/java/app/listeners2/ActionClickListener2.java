/*
 * Routes one click to one of five behaviours picked by an integer action fixed at construction:
 * dismissing a dialog, opening a rename dialog from a video-info sheet, flipping a feedback
 * toggle, building and showing a delete-history confirmation dialog, or going back from the
 * paste-link screen. The untyped target holds the object the chosen branch works on, and each
 * branch casts it to the type it expects. A listener built with a mismatched action and target
 * therefore fails with ClassCastException on its first click. Nothing changes after construction,
 * so an instance behaves the same on every click.
 */
package app.listeners2;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.dialog.RenameDialogFragment;
import app.dialog.RenameResultListener;
import app.dialog.VideoInfoBottomSheet;
import app.feedback.FeedbackFragment;
import kotlin.jvm.internal.Intrinsics;
import com.google.android.material.button.MaterialButton;
import com.dorvetor.screenmirroring.miracast.sharescreen.R;
import history.ui.HistoryFragment;
import ui.binding.FragmentFeedbackBinding;
import ui.buzzpaste.BuzzPasteLinkFragment;
import ui.media.DialogActionClickListener;
import androidx.viewbinding.ViewBindings;
import webui.DialogDismissListener;

public final class ActionClickListener2 implements View.OnClickListener {

    /**
     * Selects the branch in onClick; 0 to 3 have their own branches, and every other value,
     * negative ones included, falls to the default branch.
     */
    public final int action;
    /**
     * Object the chosen branch acts on; its runtime type must match that branch, e.g. a Dialog for
     * action 0 or a HistoryFragment for action 3.
     */
    public final Object target;

    public ActionClickListener2(Object target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0: {
                Dialog dialog = (Dialog) target;
                // The Kotlin null check throws NullPointerException naming the captured variable
                // when the target is null; each branch below repeats this check.
                Intrinsics.checkNotNullParameter(dialog, "$dialogNetwork");
                dialog.dismiss();
                return;
            }
            case 1: {
                VideoInfoBottomSheet videoInfoBottomSheet = (VideoInfoBottomSheet) target;
                Intrinsics.checkNotNullParameter(videoInfoBottomSheet, "this$0");
                String fileName = videoInfoBottomSheet.fileName;
                // A sheet with no file name still opens the rename dialog, with "Downloader"
                // passed under KEY_VIDEO instead of null.
                if (fileName == null) {
                    fileName = "Downloader";
                }
                Bundle bundle = new Bundle();
                bundle.putString("KEY_VIDEO", fileName);
                RenameDialogFragment renameDialogFragment = new RenameDialogFragment();
                renameDialogFragment.setArguments(bundle);
                // The listener is a plain field rather than a bundle argument, so it is set on
                // this instance, built around the sheet that opened the dialog.
                renameDialogFragment.listener = new RenameResultListener(videoInfoBottomSheet);
                // Showing through the sheet's child fragment manager makes the rename dialog a
                // child of the sheet, under the tag "BS".
                renameDialogFragment.show(videoInfoBottomSheet.getChildFragmentManager(), "BS");
                return;
            }
            case 2: {
                FeedbackFragment feedbackFragment = (FeedbackFragment) target;
                Intrinsics.checkNotNullParameter(feedbackFragment, "this$0");
                // The binding is read and null-checked twice; if it is null the check throws
                // before the toggle changes.
                FragmentFeedbackBinding binding = feedbackFragment.binding;
                Intrinsics.checkNotNull(binding);
                CompoundButton toggle = binding.secondToggle;
                FragmentFeedbackBinding binding2 = feedbackFragment.binding;
                Intrinsics.checkNotNull(binding2);
                // Sets the toggle to the opposite of its current state, so each click flips it
                // exactly once.
                toggle.setChecked(!binding2.secondToggle.isChecked());
                return;
            }
            case 3: {
                HistoryFragment historyFragment = (HistoryFragment) target;
                Intrinsics.checkNotNullParameter(historyFragment, "this$0");
                // The dialog uses the MyDialog style; requireContext throws IllegalStateException
                // if the fragment is not attached.
                Dialog dialog = new Dialog(historyFragment.requireContext(), R.style.MyDialog);
                View inflate =
                        historyFragment.getLayoutInflater().inflate(R.layout.delete_history_dialog, null, false);
                // missingId is updated before each lookup. When a lookup returns null, it still holds the
                // id of the first missing view, and the exception below names that view.
                int missingId = R.id.btn_no;
                // All six lookups only confirm that the layout has every expected child; only the
                // two buttons are used afterwards.
                MaterialButton btnNo = (MaterialButton) ViewBindings.findChildViewById(inflate, missingId);
                if (btnNo != null) {
                    missingId = R.id.btn_yes;
                    MaterialButton btnYes = (MaterialButton) ViewBindings.findChildViewById(inflate, missingId);
                    if (btnYes != null) {
                        missingId = R.id.imageView9;
                        ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, missingId);
                        if (imageView != null) {
                            missingId = R.id.textView16;
                            TextView textView = (TextView) ViewBindings.findChildViewById(inflate, missingId);
                            if (textView != null) {
                                missingId = R.id.textView17;
                                TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, missingId);
                                if (textView2 != null) {
                                    missingId = R.id.textView18;
                                    TextView textView3 = (TextView) ViewBindings.findChildViewById(inflate, missingId);
                                    if (textView3 != null) {
                                        // The inflated root is cast directly, so the layout's root
                                        // element must be a ConstraintLayout.
                                        ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
                                        Window window = dialog.getWindow();
                                        if (window != null) {
                                            // Colour 0 is fully transparent in ARGB, so only the
                                            // layout's own background is visible.
                                            window.setBackgroundDrawable(new ColorDrawable(0));
                                        }
                                        dialog.setContentView(constraintLayout);
                                        // Taps outside the dialog do not close it, so the two
                                        // buttons are the way out of it.
                                        dialog.setCanceledOnTouchOutside(false);
                                        dialog.show();
                                        // Both listeners are attached after show and each receives
                                        // the dialog so it can close it; the yes button also
                                        // receives the fragment.
                                        btnNo.setOnClickListener(new DialogDismissListener(dialog, 1));
                                        btnYes.setOnClickListener(new DialogActionClickListener(historyFragment, dialog, 1));
                                        return;
                                    }
                                }
                            }
                        }
                    }
                }
                // Reached only when a lookup returned null; getResourceName turns the id still
                // held in missingId into a readable name for the message.
                String resourceName = inflate.getResources().getResourceName(missingId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            default: {
                BuzzPasteLinkFragment buzzPasteLinkFragment = (BuzzPasteLinkFragment) target;
                Intrinsics.checkNotNullParameter(buzzPasteLinkFragment, "this$0");
                // Default branch: hands the click to the host activity's back handling;
                // requireActivity throws if the fragment is detached.
                buzzPasteLinkFragment.requireActivity().onBackPressed();
                return;
            }
        }
    }
}
