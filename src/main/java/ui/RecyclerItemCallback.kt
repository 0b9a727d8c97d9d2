/*
 * Epoxy calls buildModels to rebuild the grid. Each media item of the folder becomes one model, in
 * list order, and a click on it goes to a MediaItemClickListener built for that item and the
 * activity.
 */
package ui

import app.filemanager.ItemMediaModel_
import app.listeners2.MediaItemClickListener
import com.airbnb.epoxy.EpoxyController
import com.airbnb.epoxy.EpoxyRecyclerView
import com.dorvetor.screenmirror.activity.PickMediaActivity
import com.dorvetor.screenmirror.db.model.MediaFolderEntity
import com.dorvetor.screenmirroring.miracast.sharescreen.R

/**
 * Builds PickMediaActivity's grid: one item_media cell per item of the folder.
 */
class RecyclerItemCallback(
    private val folder: MediaFolderEntity,
    private val activity: PickMediaActivity
) : EpoxyRecyclerView.ModelBuilderCallback {
    override fun buildModels(controller: EpoxyController) {
        for (item in folder.medias) {
            // The id is the item's hashCode, so equal items get the same id on each rebuild and
            // Epoxy can match them.
            ItemMediaModel_()
                .id(item.hashCode())
                .mediaItem(item)
                .onItemClick(MediaItemClickListener(item, activity))
                .layout(R.layout.item_media)
                .addTo(controller)
        }
    }
}
