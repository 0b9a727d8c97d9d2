/*
 * Holds, as a single process-wide object, the media lists that LoadDataCoroutine fills and the day
 * format that MediaQueryCoroutine uses. loadData starts a load only when none is running and no
 * items exist yet.
 */
package app.filemanager

import android.app.Application
import com.dorvetor.screenmirror.db.model.MediaFolderEntity
import com.dorvetor.screenmirror.db.model.MediaItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.text.SimpleDateFormat
import java.util.Locale

object MediaRepository {

    val allItems = ArrayList<MediaItem>()
    val allFolders = ArrayList<MediaFolderEntity>()
    val videoFolders = ArrayList<MediaFolderEntity>()
    val imageFolders = ArrayList<MediaFolderEntity>()

    val videoItems = ArrayList<MediaItem>()
    val imageItems = ArrayList<MediaItem>()

    var loading = false
    val allDates = ArrayList<String>()
    val videoDates = ArrayList<String>()
    val imageDates = ArrayList<String>()

    // media grouped by the day they were added
    val allByDate = ArrayList<FileByDate>()
    val videoByDate = ArrayList<FileByDate>()
    val imageByDate = ArrayList<FileByDate>()

    /**
     * Uses the pattern "dd MMM yyyy" with the device locale, and its output serves both as the
     * displayed label and as the key that items are grouped by.
     */
    val dateFormat = SimpleDateFormat("dd MMM yyyy", Locale.getDefault())

    fun loadData(app: Application, onLoadDone: () -> Unit) {
        // Once items exist, later calls return without loading or calling onLoadDone. If the
        // device has no matching media, allItems stays empty and the next call queries again.
        if (allItems.isEmpty() && !loading) {
            // Set before the coroutine starts, so a second call made meanwhile is skipped
            loading = true
            CoroutineScope(Dispatchers.IO).launch {
                LoadDataCoroutine(app,
                    onLoadDone
                )
            }
        }
    }

}
