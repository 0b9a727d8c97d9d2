/*
 * Handles the confirming button of a dialog by collecting every selected video from a fragment's
 * filtered list and passing them to that fragment's delete method in a single call.
 */
package app.dialog;

import android.content.DialogInterface;

import app.ui.VideoDownloadFragment;

import com.dorvetor.screenmirror.web.data.local.model.VideoDownloadModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Yes of the delete-downloads dialog. Kind 1 needs a VideoDownloadFragment: its selected videos
 * are deleted.
 */
public final class ConfirmClickListener implements DialogInterface.OnClickListener {
    public final Object target;
    public final int kind;

    public ConfirmClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // The target must be a VideoDownloadFragment; the cast throws ClassCastException
        // otherwise.
        VideoDownloadFragment fragment = (VideoDownloadFragment) target;
        List<VideoDownloadModel> selected = new ArrayList<>();
        // Selected items are kept in list order; with none selected, deleteVideos still receives
        // an empty list.
        for (VideoDownloadModel item : fragment.filteredList) {
            if (item.isSelected()) {
                selected.add(item);
            }
        }
        fragment.deleteVideos(selected);
    }
}
