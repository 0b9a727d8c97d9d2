package app.filemanager;

import android.view.View;

import com.dorvetor.screenmirror.db.model.MediaItem;

/**
 * Fluent setters over ItemMediaModel (item_media_v_i, or item_media through layout()), as the
 * Epoxy processor writes them.
 */
public final class ItemMediaModel_ extends ItemMediaModel {
    public ItemMediaModel_ id(Number... ids) {
        super.id(ids);
        return this;
    }

    public ItemMediaModel_ mediaItem(MediaItem mediaItem) {
        onMutation();
        this.mediaItem = mediaItem;
        return this;
    }

    public ItemMediaModel_ onItemClick(View.OnClickListener onItemClick) {
        onMutation();
        this.onItemClick = onItemClick;
        return this;
    }
}
