/*
 * Checkbox handler for one row of the video list. It records the new checked state on the item at
 * its fixed position. It then tells the row's checkedCallback whether any item in the list is now
 * checked.
 */
package app.ui;

import android.widget.CompoundButton;

import com.dorvetor.screenmirror.web.data.local.model.VideoDownloadModel;

import java.util.List;
import java.util.ListIterator;

public final class ItemCheckedListener implements CompoundButton.OnCheckedChangeListener {
   public final VideoDownloadAdapter adapter;
   /**
    * Fixed at construction, so the item updated is whatever sits at this index when the box
    * changes.
    */
   public final int position;
   public final VideoDownloadAdapter.ViewHolder holder;

   public ItemCheckedListener(VideoDownloadAdapter adapter, int position, VideoDownloadAdapter.ViewHolder holder) {
      this.adapter = adapter;
      this.position = position;
      this.holder = holder;
   }

   @Override
   public final void onCheckedChanged(CompoundButton button, boolean checked) {
      adapter.items.get(position).setChecked(checked);
      List<VideoDownloadModel> items = adapter.items;
      VideoDownloadModel lastChecked = null;
      // Starting at size places the iterator past the last item, so previous walks from the end
      // toward the start.
      ListIterator<VideoDownloadModel> iterator = items.listIterator(items.size());

      // Search from the end for any item that is still checked
      while(iterator.hasPrevious()) {
         VideoDownloadModel candidate = iterator.previous();
         if(candidate.isChecked()) {
            lastChecked = candidate;
            break;
         }
      }

      // Example: items A, B, C with only A checked; the scan passes C and B, stops at A, and
      // reports true.
      boolean anyChecked = lastChecked != null;
      holder.checkedCallback.invoke(Boolean.valueOf(anyChecked));
   }
}
