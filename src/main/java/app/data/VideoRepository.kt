package app.data

import app.data2.PageItem
import app.data2.PageItem.FolderEntry
import app.data2.PageItem.SimpleItem
import io.reactivex.Completable
import io.reactivex.Observable

/**
 * Every call returns an Observable or Completable, so results and failures reach callers through
 * the stream, not as return values.
 */
interface VideoRepository {
    fun getVideos(): Observable<List<FolderEntry>>
    fun getFolders(): Observable<List<SimpleItem>>
    fun getVideosInFolder(folder: String): Observable<List<PageItem>>
    fun checkExists(video: FolderEntry): Observable<Boolean>
    fun getNames(): Observable<List<String>>
    fun existsFile(name: String): Observable<Boolean>
    fun deleteFile(name: String): Completable
    fun moveVideo(from: FolderEntry, to: FolderEntry): Completable
    fun renameFile(oldName: String, newName: String): Completable
    fun canShare(video: FolderEntry): Observable<Boolean>
}
