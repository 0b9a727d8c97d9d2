/*
 * Declares the bookmark store as RxJava streams. Queries return Observables of bookmarks, folders
 * or folder names. Deleting a folder, editing a bookmark and renaming a folder return Completable.
 * Adding and deleting a bookmark emit a Boolean. Folders are addressed by their name string.
 */
package app.data

import app.data2.PageItem
import app.data2.PageItem.Bookmark
import app.data2.PageItem.Folder
import io.reactivex.Completable
import io.reactivex.Observable

interface BookmarkRepository {
    fun getAllBookmarks(): Observable<List<Bookmark>>
    fun getFolders(): Observable<List<Folder>>
    fun getBookmarksFromFolder(folder: String): Observable<List<PageItem>>
    fun addBookmarkIfNotExists(entry: Bookmark): Observable<Boolean>
    fun getFolderNames(): Observable<List<String>>
    fun isBookmark(url: String): Observable<Boolean>
    fun deleteFolder(folder: String): Completable
    fun editBookmark(oldBookmark: Bookmark, newBookmark: Bookmark): Completable
    fun renameFolder(oldName: String, newName: String): Completable
    fun deleteBookmark(entry: Bookmark): Observable<Boolean>
}
