/*
 * Routes clicks from several screens through one listener. Action 0 asks the system to let the
 * user pick a document folder, and 1 opens the tutorial marked as coming from the main screen.
 * Action 2 submits typed input from the feedback screen or leaves it, depending on its selected
 * index. Action 3 flips the settings toggle, 4 closes the video player, and the default branch
 * shows a short toast. Each branch null-checks its owner before use and returns right after its
 * work, so no branch falls through into the next.
 */
package app.listeners2;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.widget.SwitchCompat;

import app.errors.ErrorCode;
import app.feedback.FeedbackFragment;
import app.feedback.FeedbackViewModel;
import app.premium.RemoveAdsFragment;
import app.settings.SettingsFragment;
import com.dorvetor.screenmirror.activity.DocumentActivity;
import com.dorvetor.screenmirror.activity.MainActivity;
import com.dorvetor.screenmirror.activity.TutorialActivity;
import com.dorvetor.screenmirror.web.ui.player.VideoPlayerActivity;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import ui.binding.SettingsBinding;
import ui.binding.FragmentFeedbackBinding;

/**
 * Shared click listener for several screens. action picks the branch, and target must be the owner
 * type for that branch or the cast throws ClassCastException. Every id above 4 goes to the default
 * branch.
 */
public final class DispatchClickListener implements View.OnClickListener {
    public final int action;
    public final Object target;

    public DispatchClickListener(Object target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        int id = this.action;
        // Used as a 0/1 flag, set to 1 when the trimmed input has at least one character; it
        // starts at 0 on every click.
        int nonEmpty = 0;
        switch (id) {
            case 0:
                DocumentActivity documentActivity = (DocumentActivity) this.target;
                Intrinsics.checkNotNullParameter(documentActivity, "this$0");
                // The chosen folder comes back through the activity's result callback under this
                // request code, so the activity must match the same value.
                documentActivity.startActivityForResult(new Intent("android.intent.action.OPEN_DOCUMENT_TREE"), 61726);
                return;
            case 1:
                MainActivity mainActivity = (MainActivity) this.target;
                Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                Intent intent = new Intent(mainActivity, TutorialActivity.class);
                // The tutorial can read fromMain to tell that it was opened from the main screen.
                intent.putExtra("fromMain", true);
                mainActivity.startActivity(intent);
                return;
            case 2:
                FeedbackFragment feedbackFragment = (FeedbackFragment) this.target;
                Intrinsics.checkNotNullParameter(feedbackFragment, "this$0");
                int selectedIndex = feedbackFragment.selectedIndex;
                // selectedIndex -1 does nothing. 0 reads urlInput, 1 reads searchInput, and any
                // other value calls onBackPressed on requireActivity().
                if (selectedIndex != -1) {
                    if (selectedIndex != 0) {
                        if (selectedIndex != 1) {
                            feedbackFragment.requireActivity().onBackPressed();
                            return;
                        }
                        FragmentFeedbackBinding binding = feedbackFragment.binding;
                        Intrinsics.checkNotNull(binding);
                        // Trimming first means input made only of spaces counts as empty; e.g. "
                        // " trims to length 0, nonEmpty stays 0, and nothing is submitted.
                        String text = StringsKt.trim(binding.searchInput.getText().toString()).toString();
                        if (text.length() > 0) {
                            nonEmpty = 1;
                        }
                        if (nonEmpty != 0) {
                            // An empty result from normalizeUrl is treated like no input;
                            // otherwise the normalized text and the error code's name go to
                            // submitFeedback.
                            String normalizedUrl = FeedbackFragment.normalizeUrl(feedbackFragment, text);
                            if (normalizedUrl.length() > 0) {
                                FeedbackViewModel feedbackViewModel = feedbackFragment.viewModel;
                                // A view model that was never assigned throws instead of dropping
                                // the submission.
                                if (feedbackViewModel != null) {
                                    FeedbackViewModel.submitFeedback(feedbackViewModel, normalizedUrl, ErrorCode.ERROR_BROWSER_VIDEOS.name());
                                    return;
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                                    throw null;
                                }
                            }
                            return;
                        }
                        return;
                    }
                    // Index 0 runs the same steps as index 1 but reads urlInput instead of
                    // searchInput.
                    FragmentFeedbackBinding binding = feedbackFragment.binding;
                    Intrinsics.checkNotNull(binding);
                    String text = StringsKt.trim(binding.urlInput.getText().toString()).toString();
                    if (text.length() > 0) {
                        nonEmpty = 1;
                    }
                    if (nonEmpty != 0) {
                        String normalizedUrl = FeedbackFragment.normalizeUrl(feedbackFragment, text);
                        if (normalizedUrl.length() > 0) {
                            FeedbackViewModel feedbackViewModel = feedbackFragment.viewModel;
                            if (feedbackViewModel != null) {
                                FeedbackViewModel.submitFeedback(feedbackViewModel, normalizedUrl, ErrorCode.ERROR_BROWSER_VIDEOS.name());
                                return;
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                                throw null;
                            }
                        }
                        return;
                    }
                    return;
                }
                return;
            case 3:
                SettingsFragment settingsFragment = (SettingsFragment) this.target;
                Intrinsics.checkNotNullParameter(settingsFragment, "this$0");
                SettingsBinding settingsBinding = settingsFragment.binding;
                // The binding is read and null-checked twice, and either read throws if the view
                // has been torn down.
                Intrinsics.checkNotNull(settingsBinding);
                SwitchCompat switchCompat = settingsBinding.toggle;
                SettingsBinding settingsBinding2 = settingsFragment.binding;
                Intrinsics.checkNotNull(settingsBinding2);
                // Sets the switch to the opposite of its current state, so each tap flips it once
                // and fires any checked-change listener on it.
                switchCompat.setChecked(!settingsBinding2.toggle.isChecked());
                return;
            case 4:
                VideoPlayerActivity videoPlayerActivity = (VideoPlayerActivity) this.target;
                Intrinsics.checkNotNullParameter(videoPlayerActivity, "this$0");
                videoPlayerActivity.finish();
                return;
            default:
                RemoveAdsFragment removeAdsFragment = (RemoveAdsFragment) this.target;
                Intrinsics.checkNotNullParameter(removeAdsFragment, "this$0");
                // requireContext throws if the fragment is not attached when the click arrives.
                Toast.makeText(removeAdsFragment.requireContext(), "Remove ADS", Toast.LENGTH_SHORT).show();
                return;
        }
    }
}
