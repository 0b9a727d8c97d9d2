/*
 * One click listener that serves seven behaviours picked by action. It toggles folder display in
 * MediaActivity, reloads the current tab in WebActivity, forwards video info from a bottom sheet,
 * and flips the feedback screen's toggle. It also goes back from ResultFragment, returns a fixed
 * website to the caller of BuzzPasteLinkFragment, and, for any other action, reports an item
 * selection from an adapter row. target is cast to the type each branch expects, so a mismatched
 * pair throws ClassCastException on click.
 */
package app.listeners2;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.CompoundButton;

import androidx.lifecycle.MutableLiveData;

import app.browser.client.TabState;
import app.dialog.VideoInfoBottomSheet;
import app.feedback.FeedbackFragment;
import app.result.ResultFragment;
import app.ui.ItemAdapter;
import com.dorvetor.screenmirror.activity.MediaActivity;
import com.dorvetor.screenmirror.web.ui.WebActivity;
import com.dorvetor.screenmirror.web.ui.model.apis_models.VideoInfo;
import kotlin.jvm.internal.Intrinsics;
import ui.binding.FragmentFeedbackBinding;
import ui.buzzpaste.BuzzPasteLinkFragment;

public final class MenuClickListener implements View.OnClickListener {
    public final int action;
    public final Object target;

    public MenuClickListener(Object target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        Boolean bool;
        switch (this.action) {
            case 0:
                MediaActivity mediaActivity = (MediaActivity) this.target;
                Intrinsics.checkNotNullParameter(mediaActivity, "this$0");
                MutableLiveData<Boolean> toggle = mediaActivity.getViewModel().showFolders;
                // An unset LiveData value is read as false, so the first tap turns showFolders on.
                Boolean value = mediaActivity.getViewModel().showFolders.getValue();
                if (value != null) {
                    bool = value;
                } else {
                    bool = Boolean.FALSE;
                }
                // setValue must run on the main thread, which holds for a click callback.
                toggle.setValue(Boolean.valueOf(!bool.booleanValue()));
                return;
            case 1:
                WebActivity webActivity = (WebActivity) this.target;
                Intrinsics.checkNotNullParameter(webActivity, "this$0");
                // With no current tab, the click does nothing.
                TabState tabState = webActivity.getTabManager().currentTab;
                if (tabState != null) {
                    webActivity.loadUrl(tabState.getUrl());
                    return;
                }
                return;
            case 2:
                VideoInfoBottomSheet videoInfoBottomSheet = (VideoInfoBottomSheet) this.target;
                Intrinsics.checkNotNullParameter(videoInfoBottomSheet, "this$0");
                VideoInfoBottomSheet.VideoInfoActionListener videoInfoActionListener = videoInfoBottomSheet.actionListener;
                // With no action listener registered, the click is ignored; with one, videoInfo
                // must already be set or checkNotNull throws.
                if (videoInfoActionListener != null) {
                    VideoInfo videoInfo = videoInfoBottomSheet.videoInfo;
                    Intrinsics.checkNotNull(videoInfo);
                    videoInfoActionListener.onAction(videoInfo);
                    return;
                }
                return;
            case 3:
                FeedbackFragment feedbackFragment = (FeedbackFragment) this.target;
                Intrinsics.checkNotNullParameter(feedbackFragment, "this$0");
                FragmentFeedbackBinding urlInputBinding = feedbackFragment.binding;
                Intrinsics.checkNotNull(urlInputBinding);
                CompoundButton compoundButton = urlInputBinding.toggle;
                FragmentFeedbackBinding urlInputBinding2 = feedbackFragment.binding;
                Intrinsics.checkNotNull(urlInputBinding2);
                // Flips the feedback toggle by setting it to the negation of its current state,
                // the same way DispatchClickListener flips the settings toggle.
                compoundButton.setChecked(!urlInputBinding2.toggle.isChecked());
                return;
            case 4:
                ResultFragment resultFragment = (ResultFragment) this.target;
                Intrinsics.checkNotNullParameter(resultFragment, "this$0");
                resultFragment.requireActivity().onBackPressed();
                return;
            case 5:
                BuzzPasteLinkFragment buzzPasteLinkFragment = (BuzzPasteLinkFragment) this.target;
                Intrinsics.checkNotNullParameter(buzzPasteLinkFragment, "this$0");
                Intent resultIntent = new Intent();
                // The caller receives this fixed URL under the "Website" key.
                resultIntent.putExtra("Website", "https://www.buzzvideo.com/");
                // The result is set before finish so the calling activity receives RESULT_OK
                // together with the extra.
                buzzPasteLinkFragment.requireActivity().setResult(Activity.RESULT_OK, resultIntent);
                buzzPasteLinkFragment.requireActivity().finish();
                return;
            default:
                // Any action above 5 lands here.
                ItemAdapter.ItemViewHolder itemViewHolder = (ItemAdapter.ItemViewHolder) this.target;
                // getAdapterPosition returns RecyclerView.NO_POSITION (-1) while a layout update
                // is pending, and that value also reaches the listener.
                Intrinsics.checkNotNullParameter(itemViewHolder, "this$0");
                // Passes the holder's adapter position straight to the listener.
                itemViewHolder.listener.onItemSelected(itemViewHolder.getAdapterPosition());
                return;
        }
    }
}
