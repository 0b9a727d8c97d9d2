/*
 * Play button handler for a video row. It logs the captured position and group, then passes the
 * item at that position to the row's playCallback.
 */
package app.ui;

import android.util.Log;
import android.view.View;

public final class PlayClickListener implements android.view.View.OnClickListener {
   public final int position;
   public final int group;
   public final VideoDownloadAdapter.ViewHolder holder;
   public final VideoDownloadAdapter adapter;

   public PlayClickListener(int position, int group, VideoDownloadAdapter.ViewHolder holder, VideoDownloadAdapter adapter) {
      this.position = position;
      this.group = group;
      this.holder = holder;
      this.adapter = adapter;
   }

   @Override
   public final void onClick(View view) {
      Log.e("ttt", "click play: " + position + " ::: " + group);
      // position was fixed at bind time and indexes adapter.items as they are now; group is only
      // logged.
      holder.playCallback.invoke(adapter.items.get(position));
   }
}
