/*
 * Popup menu handler that shows a video's details in an AlertDialog, then dismisses the popup. The
 * details are the title, the resolution as width x height, the formatted size and the path, each
 * on its own labelled line.
 */
package app.ui;

import android.app.AlertDialog;
import android.view.View;
import android.widget.PopupWindow;


import com.dorvetor.screenmirror.web.data.local.model.VideoDownloadModel;
import com.dorvetor.screenmirroring.miracast.sharescreen.R;

import kotlin.text.StringsKt;

public final class ShowDetailListener implements android.view.View.OnClickListener {
   public final VideoDownloadFragment fragment;
   public final VideoDownloadModel videoModel;
   public final PopupWindow popupWindow;

   public ShowDetailListener(VideoDownloadFragment fragment, VideoDownloadModel videoModel, PopupWindow popupWindow) {
      this.fragment = fragment;
      this.videoModel = videoModel;
      this.popupWindow = popupWindow;
   }

   @Override
   public final void onClick(View view) {
      // trimIndent drops the blank first and last lines and the shared leading spaces. For a 1920
      // by 1080 video, the second line therefore reads as the resolution label followed by ":
      // 1920x1080", with no indent.
      String details = StringsKt.trimIndent("\n            " + fragment.getString(R.string.txt_title) + ": " + videoModel.getTitle() + "\n            " + fragment.getString(R.string.resolution) + ": " + videoModel.getWidth() + "x" + videoModel.getHeight() + "\n            " + fragment.getString(R.string.txt_size) + ": " + videoModel.getSizeText(fragment.requireContext()) + "\n            " + fragment.getString(R.string.txt_path) + ": " + videoModel.getPath() + "\n            ");
      (new AlertDialog.Builder(fragment.requireContext())).setTitle(R.string.txt_detail).setMessage(details).setPositiveButton(R.string.txt_ok, null).show();
      // Dismissing the popup leaves the dialog open; its OK button has a null listener and only
      // closes the dialog.
      popupWindow.dismiss();
   }
}
