package app.dialog;

import android.app.AlertDialog;
import android.content.ClipData;
import android.text.format.Formatter;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.Toast;

import app.ui.AudioDownloadFragment;
import app.ui.ConfirmItemListener;
import app.ui.VideoDownloadFragment;

import com.dorvetor.screenmirror.web.data.local.model.AudioDownloadModel;
import com.dorvetor.screenmirror.web.data.local.model.VideoDownloadModel;
import com.dorvetor.screenmirroring.miracast.sharescreen.R;

import java.io.File;

import kotlin.text.StringsKt;

/**
 * action fixes the types of context and data: 0 copies a string through the bookmarks builder's
 * clipboard, 1 shows details for an audio item, any other value asks for confirmation before
 * acting on a video item.
 */
public final class PopupActionListener implements View.OnClickListener {
    public final int action;
    public final Object context;
    public final Object data;
    public final PopupWindow popup;

    public PopupActionListener(Object obj, Object obj2, PopupWindow popupWindow, int i) {
        this.action = i;
        this.context = obj;
        this.data = obj2;
        this.popup = popupWindow;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                BookmarksDialogBuilder bookmarksDialogBuilder = (BookmarksDialogBuilder) this.context;
                String str2 = (String) this.data;
                PopupWindow popupWindow = this.popup;
                Toast.makeText(view.getContext(), R.string.copy_toast_msg, 0).show();
                bookmarksDialogBuilder.clipboard.setPrimaryClip(ClipData.newPlainText(str2, str2));
                popupWindow.dismiss();
                return;
            case 1:
                AudioDownloadFragment audioDownloadFragment = (AudioDownloadFragment) this.context;
                AudioDownloadModel audioDownloadModel = (AudioDownloadModel) this.data;
                PopupWindow popupWindow2 = this.popup;
                AudioDownloadFragment.Companion companion = AudioDownloadFragment.Companion;
                StringBuilder sb = new StringBuilder();
                // Builds four lines, Title, Resolution, Size and Path, each starting with a
                // newline and twelve spaces; a 1280 by 720 item shows "Resolution: 1280x720".
                sb.append("\n            ");
                sb.append(audioDownloadFragment.getString(R.string.txt_title));
                sb.append(": ");
                sb.append(audioDownloadModel.getTitle());
                sb.append("\n            ");
                sb.append(audioDownloadFragment.getString(R.string.resolution));
                sb.append(": ");
                sb.append(audioDownloadModel.getWidth());
                sb.append('x');
                sb.append(audioDownloadModel.getHeight());
                sb.append("\n            ");
                sb.append(audioDownloadFragment.getString(R.string.txt_size));
                sb.append(": ");
                // Size comes from the file on disk at click time, not from the model;
                // File.length() returns 0 for a missing file, which formats as 0 B.
                sb.append(Formatter.formatFileSize(audioDownloadFragment.requireContext(), new File(audioDownloadModel.getPath()).length()));
                sb.append("\n            ");
                sb.append(audioDownloadFragment.getString(R.string.txt_path));
                sb.append(": ");
                sb.append(audioDownloadModel.getPath());
                sb.append("\n            \n            ");
                String trimIndent = StringsKt.trimIndent(sb.toString());
                AlertDialog.Builder builder = new AlertDialog.Builder(audioDownloadFragment.requireContext());
                builder.setTitle(R.string.txt_detail);
                builder.setMessage(trimIndent);
                // A null listener means OK only closes the dialog.
                builder.setPositiveButton(R.string.txt_ok, null);
                builder.show();
                popupWindow2.dismiss();
                return;
            default:
                VideoDownloadFragment videoDownloadFragment = (VideoDownloadFragment) this.context;
                VideoDownloadModel videoDownloadModel = (VideoDownloadModel) this.data;
                PopupWindow popupWindow3 = this.popup;
                VideoDownloadFragment.Companion companion2 = VideoDownloadFragment.Companion;
                AlertDialog.Builder builder2 = new AlertDialog.Builder(videoDownloadFragment.requireContext());
                builder2.setTitle(R.string.txt_confirm);
                builder2.setMessage(R.string.txt_noti_delete_file);
                // Only Yes acts, through ConfirmItemListener with the fragment and model; No has
                // no listener and just closes the dialog.
                builder2.setPositiveButton(R.string.txt_yes, new ConfirmItemListener(videoDownloadFragment, videoDownloadModel));
                builder2.setNegativeButton(R.string.txt_no, null);
                builder2.show();
                // The popup is dismissed right after show; the dialog stays up on its own.
                popupWindow3.dismiss();
                return;
        }
    }
}
