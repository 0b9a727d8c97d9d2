package app.ui;

import android.view.View;

import kotlin.jvm.functions.Function2;

/**
 * Registered as a plain click listener on an audio row's more button. The item index comes from
 * holder.getBindingAdapterPosition() at click time, not from construction.
 */
public final class AudioMoreClickListener implements android.view.View.OnClickListener {
   public final AudioDownloadAdapter.ViewHolder holder;
   public final AudioDownloadAdapter adapter;

   public AudioMoreClickListener(AudioDownloadAdapter.ViewHolder holder, AudioDownloadAdapter adapter) {
      this.holder = holder;
      this.adapter = adapter;
   }

   @Override
   public final void onClick(View view) {
      Function2 callback = holder.clickCallback;
      Object item = adapter.items.get(holder.getBindingAdapterPosition());
      callback.invoke(item, view);
   }
}
