/*
 * Keeps a single-choice selection in a video quality list in step with a check box. Checking a row
 * marks its VideoInfo, records its position in the adapter and reports the choice to the holder's
 * listener.
 */
package app.dialog;

import android.widget.CompoundButton;

import com.dorvetor.screenmirror.web.ui.model.apis_models.VideoInfo;

public final class VideoSelectListener implements CompoundButton.OnCheckedChangeListener {
    public final VideoInfo videoInfo;
    public final QualityVideoAdapter adapter;
    public final QualityVideoAdapter.QualityViewHolder holder;

    public VideoSelectListener(VideoInfo videoInfo, QualityVideoAdapter adapter, QualityVideoAdapter.QualityViewHolder holder) {
        this.videoInfo = videoInfo;
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        // Unchecking only clears this item's flag, leaving the adapter's position and the listener
        // untouched.
        videoInfo.setSelect(isChecked);
        if (isChecked) {
            int previousPosition = adapter.selectedPosition;
            adapter.selectedPosition = adapter.videos.indexOf(videoInfo);
            // clear the previously selected entry and refresh its row
            if (previousPosition != adapter.selectedPosition) {
                adapter.videos.get(previousPosition).setSelect(false);
                adapter.notifyItemRangeChanged(previousPosition, 1, null);
            }
            holder.listener.onVideoSelected(videoInfo);
        }
    }
}
