/*
 * Popup menu handler that passes a fixed package name and the fragment's context to
 * FileSizeFormatter.openPackage, then dismisses the popup.
 */
package app.ui;

import android.view.View;
import android.widget.PopupWindow;


import app.core.FileSizeFormatter;

public final class OpenEditorListener implements android.view.View.OnClickListener {
   public final VideoDownloadFragment fragment;
   public final PopupWindow popupWindow;

   public OpenEditorListener(VideoDownloadFragment fragment, PopupWindow popupWindow) {
      this.fragment = fragment;
      this.popupWindow = popupWindow;
   }

   @Override
   public final void onClick(View view) {
      FileSizeFormatter.openPackage(fragment.requireContext(), "com.kunkun.videoeditor.videomaker");
      // Runs only if openPackage returns without throwing.
      popupWindow.dismiss();
   }
}
