/*
 * Builder-style setters for a folder row model; each returns the same instance for chaining.
 */
package app.filemanager;

import android.view.View;

import com.dorvetor.screenmirror.db.model.MediaFolderEntity;

/**
 * Fluent setters over ItemFolderModel (item_folder), as the Epoxy processor writes them.
 */
public final class ItemFolderModel_ extends ItemFolderModel {
    public ItemFolderModel_ id(Number... ids) {
        super.id(ids);
        return this;
    }

    public ItemFolderModel_ folderEntity(MediaFolderEntity folderEntity) {
        // Epoxy's onMutation runs before each field change and throws if the model was already
        // added to a controller.
        onMutation();
        this.folderEntity = folderEntity;
        return this;
    }

    public ItemFolderModel_ onItemClick(View.OnClickListener onItemClick) {
        onMutation();
        this.onItemClick = onItemClick;
        return this;
    }
}
