package app.ui;

import android.content.DialogInterface;


public final class BackPressListener implements android.content.DialogInterface.OnClickListener {
   public final VideoDownloadFragment fragment;

   public BackPressListener(VideoDownloadFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void onClick(DialogInterface dialog, int which) {
      // Every button of the dialog leads here. which is ignored, and onBackPressed runs on the
      // fragment's activity.
      fragment.requireActivity().onBackPressed();
   }
}
