/*
 * Popup menu handler that opens a rename dialog for an audio item. It passes the item's current
 * title as the dialog argument and attaches a RenameResultListener bound to the item and fragment.
 * It then shows the dialog on the parent fragment manager and dismisses the popup.
 */
package app.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.PopupWindow;

import app.dialog.RenameDialogFragment;

import com.dorvetor.screenmirror.web.data.local.model.AudioDownloadModel;

public final class RenameAudioClickListener implements android.view.View.OnClickListener {
   public final AudioDownloadFragment owner;
   public final AudioDownloadModel audioModel;
   public final PopupWindow popupWindow;

   public RenameAudioClickListener(AudioDownloadFragment owner, AudioDownloadModel audioModel, PopupWindow popupWindow) {
      this.owner = owner;
      this.audioModel = audioModel;
      this.popupWindow = popupWindow;
   }

   @Override
   public final void onClick(View view) {
      String audioName = audioModel.getTitle();
      Bundle args = new Bundle();
      args.putString("KEY_VIDEO", audioName);
      RenameDialogFragment dialog = new RenameDialogFragment();
      dialog.setArguments(args);
      // Assigned before show so the listener is in place before the dialog appears.
      dialog.listener = new RenameResultListener(audioModel, owner);
      dialog.show(owner.getParentFragmentManager(), "downloaded");
      popupWindow.dismiss();
   }
}
