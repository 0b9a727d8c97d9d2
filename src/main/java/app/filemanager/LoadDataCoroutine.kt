/*
 * Fills the shared lists in MediaRepository from a fresh MediaStore read, then notifies the caller
 * on the main thread. The query runs on Dispatchers.Default and hands its list to a callback. That
 * callback rebuilds items, folders, per-type lists and per-day groups in that order, because each
 * step reads what the step before it filled. The loading flag brackets the work, and onLoadDone
 * fires after the flag is cleared, even when the query failed and the callback never ran.
 */
package app.filemanager

import android.content.Context
import android.util.Log
import com.dorvetor.screenmirror.db.model.MediaFolderEntity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.filemanager.MediaRepository.allByDate
import app.filemanager.MediaRepository.allDates
import app.filemanager.MediaRepository.allFolders
import app.filemanager.MediaRepository.allItems
import app.filemanager.MediaRepository.imageByDate
import app.filemanager.MediaRepository.imageDates
import app.filemanager.MediaRepository.imageFolders
import app.filemanager.MediaRepository.imageItems
import app.filemanager.MediaRepository.loading
import app.filemanager.MediaRepository.videoByDate
import app.filemanager.MediaRepository.videoDates
import app.filemanager.MediaRepository.videoFolders
import app.filemanager.MediaRepository.videoItems

suspend fun CoroutineScope.LoadDataCoroutine (context: Context,
                                              onLoadDone: () -> Unit) {
    MediaRepository.loading = true
    withContext(Dispatchers.Default) {
        // This block runs synchronously inside the query on the Default thread, once, and only if
        // the query succeeded.
        MediaQueryCoroutine(context) { list ->
            Log.e("getDataLocal", list.size.toString())
            allItems.clear()
            allItems.addAll(list)

            /* MediaFolder */
            val ids = allItems.map { it.folderId }.distinct()
            // Each id comes from allItems, so itemList is never empty and first() cannot throw.
            for (id in ids) {
                val itemList = allItems.filter { it.folderId == id }
                val name = itemList.first().folderName
                if (id != null && name != null && !name.isNullOrBlank()) {
                    allFolders.add(MediaFolderEntity(
                        id = id,
                        name = name,
                        medias = itemList
                    ))
                }
            }
            // Videos are queried first, so in a folder holding both kinds the first media is a
            // video, and the whole folder lands in videoFolders only.
            videoFolders.addAll(allFolders.filter { it.medias.first().isVideo })
            imageFolders.addAll(allFolders.filter { !it.medias.first().isVideo })

            /* MediaGallery */
            videoItems.addAll(allItems.filter { it.isVideo })
            imageItems.addAll(allItems.filter { !it.isVideo })

            /* Media by date */
            allDates.clear()
            videoDates.clear()
            imageDates.clear()
            // distinct keeps first appearance, and allItems holds videos before images, so
            // allDates lists video days newest first, then the days that only images have.
            allDates.addAll(allItems.map { it.dateAddString }.distinct())
            videoDates.addAll(videoItems.map { it.dateAddString }.distinct())
            imageDates.addAll(imageItems.map { it.dateAddString }.distinct())
            
            allByDate.clear()
            // Each group is found by string equality on the formatted day, so items from the same
            // calendar day share one FileByDate.
            allDates.forEach { date ->
                allByDate.add(FileByDate(date, allItems.filter { it.dateAddString == date }))
            }
            
            videoByDate.clear()
            videoDates.forEach { date ->
                videoByDate.add(FileByDate(date, videoItems.filter { it.dateAddString == date }))
            }
            
            imageByDate.clear()
            imageDates.forEach { date ->
                imageByDate.add(FileByDate(date, imageItems.filter { it.dateAddString == date }))
            }
        }
    }
    loading = false
    // Runs on the main thread so the callback can touch UI.
    launch(Dispatchers.Main) {
        onLoadDone()
    }
}
