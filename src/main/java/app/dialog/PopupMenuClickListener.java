/*
 * Handles a click in a popup menu, choosing the action by a code and casting the context and data
 * to what that action needs. Action 0 shares a URL from an activity, action 1 shows a short
 * fixed-text toast for an audio download, and any other action opens a FileRecordFragment seeded
 * with a video's title. Every branch closes the popup afterwards.
 */
package app.dialog;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.Toast;

import app.core.UrlSharer;
import app.ui.AudioDownloadFragment;
import app.ui.RenameVideoCallback;
import app.ui.VideoDownloadFragment;

import com.dorvetor.screenmirror.web.data.local.model.AudioDownloadModel;
import com.dorvetor.screenmirror.web.data.local.model.VideoDownloadModel;

public final class PopupMenuClickListener implements View.OnClickListener {
    public final int action;
    public final Object context;
    public final Object data;
    public final PopupWindow popup;

    public PopupMenuClickListener(Object context, Object data, PopupWindow popup, int action) {
        this.action = action;
        this.context = context;
        this.data = data;
        this.popup = popup;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                Activity activity = (Activity) this.context;
                String url = (String) this.data;
                PopupWindow popupWindow = this.popup;
                new UrlSharer(activity).shareUrl(url, null);
                popupWindow.dismiss();
                return;
            case 1:
                AudioDownloadFragment audioDownloadFragment = (AudioDownloadFragment) this.context;
                AudioDownloadModel audioDownloadModel = (AudioDownloadModel) this.data;
                PopupWindow popupWindow2 = this.popup;
                Toast.makeText(audioDownloadFragment.requireContext(), "Go to website", Toast.LENGTH_SHORT).show();
                popupWindow2.dismiss();
                return;
            default:
                VideoDownloadFragment videoDownloadFragment = (VideoDownloadFragment) this.context;
                VideoDownloadModel videoDownloadModel = (VideoDownloadModel) this.data;
                PopupWindow popupWindow3 = this.popup;
                String title = videoDownloadModel.getTitle();
                Bundle bundle = new Bundle();
                // The title travels as a fragment argument under "KEY_VIDEO", so it survives
                // fragment recreation. The listener is a plain field set after construction and is
                // not restored if the system recreates the fragment.
                bundle.putString("KEY_VIDEO", title);
                FileRecordFragment fileRecordFragment = new FileRecordFragment();
                fileRecordFragment.setArguments(bundle);
                fileRecordFragment.listener = new RenameVideoCallback(videoDownloadModel, videoDownloadFragment);
                // The dialog goes through the download fragment's child fragment manager under the
                // tag "downloaded", which ties it to that fragment's lifecycle.
                fileRecordFragment.show(videoDownloadFragment.getChildFragmentManager(), "downloaded");
                popupWindow3.dismiss();
                return;
        }
    }
}
