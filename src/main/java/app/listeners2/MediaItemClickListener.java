package app.listeners2;

import android.content.Intent;
import android.view.View;

import com.dorvetor.screenmirror.activity.PickMediaActivity;
import com.dorvetor.screenmirror.db.model.MediaItem;
import kotlin.jvm.internal.Intrinsics;

/**
 * Opens one media item in whichever external app handles ACTION_VIEW.
 */
public final class MediaItemClickListener implements View.OnClickListener {
    public final PickMediaActivity $this_apply;
    public final MediaItem $it;

    public MediaItemClickListener(MediaItem $it, PickMediaActivity $this_apply) {
        this.$it = $it;
        this.$this_apply = $this_apply;
    }

    @Override
    public final void onClick(View view) {
        MediaItem $it = this.$it;
        PickMediaActivity $this_apply = this.$this_apply;
        Intrinsics.checkNotNullParameter($it, "$it");
        Intrinsics.checkNotNullParameter($this_apply, "this$0");
        Intent intent = new Intent("android.intent.action.VIEW");
        String type = "image/*";
        if ($it.isVideo() || ($it.getDuration() != null && $it.getDuration().longValue() > 0)) {
            type = "video/*";
        }
        intent.setDataAndType($it.getUri(), type);
        // If no app can handle the intent, startActivity throws ActivityNotFoundException, and it
        // is not caught here.
        $this_apply.startActivity(intent);
    }
}
