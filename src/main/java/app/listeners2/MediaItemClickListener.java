/*
 * Opens a tapped media item in an external app that can view it, choosing an image or video MIME
 * wildcard from the item's fields.
 */
package app.listeners2;

import android.content.Intent;
import android.view.View;

import com.dorvetor.screenmirror.activity.PickMediaActivity;
import com.dorvetor.screenmirror.db.model.MediaItem;
import kotlin.jvm.internal.Intrinsics;

public final class MediaItemClickListener implements View.OnClickListener {
    public final PickMediaActivity activity;
    public final MediaItem item;

    public MediaItemClickListener(MediaItem item, PickMediaActivity activity) {
        this.item = item;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        MediaItem item = this.item;
        PickMediaActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(item, "$it");
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intent intent = new Intent("android.intent.action.VIEW");
        String type = "image/*";
        if (item.isVideo() || (item.getDuration() != null && item.getDuration().longValue() > 0)) {
            type = "video/*";
        }
        intent.setDataAndType(item.getUri(), type);
        // startActivity throws ActivityNotFoundException if no installed app handles the intent.
        activity.startActivity(intent);
    }
}
