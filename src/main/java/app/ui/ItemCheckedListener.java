package app.ui;

import android.widget.CompoundButton;

import com.dorvetor.screenmirror.web.data.local.model.VideoDownloadModel;

import java.util.List;
import java.util.ListIterator;

/**
 * Stores the new checked state, then reports whether any item in the list is checked at all.
 */
public final class ItemCheckedListener implements CompoundButton.OnCheckedChangeListener {
   public final VideoDownloadAdapter adapter;
   public final int position;
   public final VideoDownloadAdapter.ViewHolder holder;

   public ItemCheckedListener(VideoDownloadAdapter adapter, int position, VideoDownloadAdapter.ViewHolder holder) {
      this.adapter = adapter;
      this.position = position;
      this.holder = holder;
   }

   @Override
   public final void onCheckedChanged(CompoundButton button, boolean checked) {
      VideoDownloadAdapter adapter = this.adapter;
      int position = this.position;
      VideoDownloadAdapter.ViewHolder holder = this.holder;
      adapter.items.get(position).setChecked(checked);
      List<VideoDownloadModel> items = adapter.items;
      Object lastChecked = null;
      // Starting at size puts the iterator after the last element. An empty list skips the loop,
      // leaves null, and reports false.
      ListIterator<VideoDownloadModel> iterator = items.listIterator(items.size());

      // Search from the end for any item that is still checked
      while(iterator.hasPrevious()) {
         Object candidate = iterator.previous();
         if(((VideoDownloadModel)candidate).isChecked()) {
            lastChecked = candidate;
            break;
         }
      }

      VideoDownloadModel checkedModel = (VideoDownloadModel)lastChecked;
      boolean anyChecked = checkedModel != null;
      // Unchecking the only checked item reports false, while any other checked item keeps it
      // true.
      holder.checkedCallback.invoke(Boolean.valueOf(anyChecked));
   }
}
