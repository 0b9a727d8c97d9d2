/*
 * Dialog button handler that deletes one video. It stores a single-item list as the fragment's
 * pending _deleteItems and passes that same list to deleteVideos.
 */
package app.ui;

import android.content.DialogInterface;

import com.dorvetor.screenmirror.web.data.local.model.VideoDownloadModel;

import kotlin.collections.CollectionsKt;

public final class ConfirmItemListener implements android.content.DialogInterface.OnClickListener {
   public final VideoDownloadFragment fragment;
   public final VideoDownloadModel item;

   public ConfirmItemListener(VideoDownloadFragment fragment, VideoDownloadModel item) {
      this.fragment = fragment;
      this.item = item;
   }

   @Override
   public final void onClick(DialogInterface dialog, int which) {
      // which is ignored, so any button this listener is set on triggers the deletion.
      fragment.deleteVideos(fragment._deleteItems = CollectionsKt.listOf(item));
   }
}
