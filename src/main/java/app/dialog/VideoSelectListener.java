package app.dialog;

import android.widget.CompoundButton;

import com.dorvetor.screenmirror.web.ui.model.apis_models.VideoInfo;

public final class VideoSelectListener implements CompoundButton.OnCheckedChangeListener {
    public final VideoInfo videoInfo;
    public final QualityVideoAdapter adapter;
    public final QualityVideoAdapter.QualityViewHolder holder;

    public VideoSelectListener(VideoInfo videoInfo, QualityVideoAdapter qualityVideoAdapter, QualityVideoAdapter.QualityViewHolder qualityViewHolder) {
        this.videoInfo = videoInfo;
        this.adapter = qualityVideoAdapter;
        this.holder = qualityViewHolder;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        VideoInfo videoInfo2 = videoInfo;
        QualityVideoAdapter qualityVideoAdapter = adapter;
        QualityVideoAdapter.QualityViewHolder qualityViewHolder = holder;
        // The model's flag follows every change, but only a check moves selectedPosition and calls
        // onVideoSelected.
        videoInfo2.setSelect(isChecked);
        if (isChecked) {
            // The old position is saved before it is overwritten so that row can be reset.
            int i = qualityVideoAdapter.selectedPosition;
            // indexOf returns -1 if this info is not in the adapter's list.
            qualityVideoAdapter.selectedPosition = qualityVideoAdapter.videos.indexOf(videoInfo2);
            // clear the previously selected entry and refresh its row
            if (i != qualityVideoAdapter.selectedPosition) {
                qualityVideoAdapter.videos.get(i).setSelect(false);
                qualityVideoAdapter.notifyItemRangeChanged(i, 1, null);
            }
            qualityViewHolder.listener.onVideoSelected(videoInfo2);
        }
    }
}
