/*
 * Builds the Epoxy models for the media grid from the fragment's view model. It makes either one
 * cell per folder or, when folders are off, a date header followed by that date's media cells.
 */
package ui.media

import app.bridge.TaskRunner
import app.bundle.FunctionalAdapter
import app.filemanager.ItemDateModel_
import app.filemanager.ItemFolderModel_
import app.filemanager.ItemMediaModel_
import com.airbnb.epoxy.EpoxyController
import com.airbnb.epoxy.EpoxyRecyclerView

class MediaBuildModelsCallback(
    private val fragment: MediaFragment
) : EpoxyRecyclerView.ModelBuilderCallback {
    override fun buildModels(controller: EpoxyController) {
        // Runs on every model build and posts a task to the loading view to run 300 ms later. If
        // the binding is already gone, nothing is posted.
        fragment.binding?.loading?.postDelayed(TaskRunner(fragment, 2), 300)
        if (fragment.isShowFolder) {
            for (model in fragment.viewModel.folders) {
                ItemFolderModel_()
                    .id(model.hashCode())
                    .folderEntity(model)
                    .onItemClick(FolderItemClickListener(model, fragment, 0))
                    .addTo(controller)
            }
        } else {
            for (bundle in fragment.viewModel.filesByDate) {
                ItemDateModel_()
                    .id(bundle.date)
                    .date(bundle.date)
                    .spanSizeOverride(FunctionalAdapter.bundleParser)
                    .addTo(controller)
                for (item in bundle.list) {
                    // Item ids come from hashCode, so equal items get the same model id.
                    ItemMediaModel_()
                        .id(item.hashCode())
                        .mediaItem(item)
                        .onItemClick(MediaItemClickListener(item, fragment, 0))
                        .addTo(controller)
                }
            }
        }
    }
}
