package app.ui;

import android.view.View;

import kotlin.jvm.functions.Function2;

/**
 * Registered as a plain click listener. The item index comes from holder.f() at click time, not
 * from construction.
 */
public final class ItemLongClickListener implements android.view.View.OnClickListener {
   public final AudioDownloadAdapter.ViewHolder holder;
   public final AudioDownloadAdapter adapter;

   public ItemLongClickListener(AudioDownloadAdapter.ViewHolder holder, AudioDownloadAdapter adapter) {
      this.holder = holder;
      this.adapter = adapter;
   }

   @Override
   public final void onClick(View view) {
      AudioDownloadAdapter.ViewHolder holder = this.holder;
      AudioDownloadAdapter adapter = this.adapter;
      Function2 callback = holder.clickCallback;
      Object item = adapter.items.get(holder.getBindingAdapterPosition());
      callback.invoke(item, view);
   }
}
