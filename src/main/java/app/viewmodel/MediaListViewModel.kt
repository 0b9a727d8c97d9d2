/*
 * Holds folders, files and date-grouped files as three lists that update replaces together by
 * clearing and refilling each. The list objects keep their identity, so any holder of a reference
 * sees the new contents.
 */
package app.viewmodel

import androidx.lifecycle.ViewModel

import app.filemanager.FileByDate

import com.dorvetor.screenmirror.db.model.MediaFolderEntity
import com.dorvetor.screenmirror.db.model.MediaItem

class MediaListViewModel : ViewModel() {

    val folders = ArrayList<MediaFolderEntity>()
    val filesByDate = ArrayList<FileByDate>()
    val files = ArrayList<MediaItem>()

    fun update(folders: List<MediaFolderEntity>, files: List<MediaItem>, filesByDate: List<FileByDate>) {
        this.folders.clear()
        this.folders.addAll(folders)
        this.files.clear()
        this.files.addAll(files)
        this.filesByDate.clear()
        this.filesByDate.addAll(filesByDate)
    }
}
