/*
 * Share button handler for a video row. It logs the captured position and hands the item at that
 * index in adapter.items to the row's shareCallback.
 */
package app.ui;

import android.util.Log;
import android.view.View;

public final class ShareClickListener implements android.view.View.OnClickListener {
   public final int position;
   public final VideoDownloadAdapter.ViewHolder holder;
   public final VideoDownloadAdapter adapter;

   public ShareClickListener(int position, VideoDownloadAdapter.ViewHolder holder, VideoDownloadAdapter adapter) {
      this.position = position;
      this.holder = holder;
      this.adapter = adapter;
   }

   @Override
   public final void onClick(View view) {
      Log.e("ttt", "click shareFunc: " + position);
      // Uses the index fixed at construction, not the holder's current adapter position.
      holder.shareCallback.invoke(adapter.items.get(position));
   }
}
