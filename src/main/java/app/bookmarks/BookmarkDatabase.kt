/*
 * Every query is wrapped in fromCallable or fromAction, so nothing touches the database until the
 * returned stream is subscribed. The work then runs again on each subscription, on the
 * subscriber's scheduler. Reads go through query and folderNames. Writes go through put, which
 * replaces on a url clash.
 */
package app.bookmarks

import android.app.Application
import android.content.ContentValues
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import app.data.BookmarkRepository
import app.data2.PageItem
import app.data2.PageItem.Bookmark
import app.data2.PageItem.Folder
import io.reactivex.Completable
import io.reactivex.Observable

/**
 * The browser's bookmark store: one row per bookmark, with its folder ("" is the top level).
 */
class BookmarkDatabase(application: Application) :
    SQLiteOpenHelper(application, "bookmarks.db", null, 1), BookmarkRepository {

    override fun onCreate(db: SQLiteDatabase) {
        // url is the primary key, so each url is stored at most once; put and editBookmark rely on
        // this.
        db.execSQL("CREATE TABLE bookmark (url TEXT PRIMARY KEY, title TEXT NOT NULL, folder TEXT NOT NULL, position INTEGER NOT NULL)")
    }

    /**
     * This does nothing, so raising the version passed to the constructor alters no schema.
     */
    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {}

    /**
     * Rows are sorted by folder, then position, then title. List(c.count) moves the cursor once
     * per element, so each row is read once. The indexes follow the projection: url 0, title 1,
     * position 3, folder 2.
     */
    private fun query(selection: String?, args: Array<String>?): List<Bookmark> =
        readableDatabase.query("bookmark", arrayOf("url", "title", "folder", "position"), selection, args, null, null, "folder, position, title")
            .use { c -> List(c.count) { c.moveToNext(); Bookmark(c.getString(0), c.getString(1), c.getInt(3), Folder(c.getString(2))) } }

    /**
     * Gives distinct folder names in sorted order; the top level "" is left out.
     */
    private fun folderNames(): List<String> =
        readableDatabase.rawQuery("SELECT DISTINCT folder FROM bookmark WHERE folder != '' ORDER BY folder", null)
            .use { c -> List(c.count) { c.moveToNext(); c.getString(0) } }

    private fun put(entry: Bookmark) {
        val values = ContentValues().apply {
            put("url", entry.url)
            put("title", entry.title)
            put("folder", entry.folder.title)
            put("position", entry.position)
        }
        // CONFLICT_REPLACE removes any row with the same url before inserting, so put both adds
        // and overwrites.
        writableDatabase.insertWithOnConflict("bookmark", null, values, SQLiteDatabase.CONFLICT_REPLACE)
    }

    override fun getAllBookmarks(): Observable<List<Bookmark>> = Observable.fromCallable { query(null, null) }

    override fun getFolders(): Observable<List<Folder>> = Observable.fromCallable { folderNames().map(::Folder) }

    /** The top level ("") lists the folders, then its own bookmarks. */
    override fun getBookmarksFromFolder(folder: String): Observable<List<PageItem>> = Observable.fromCallable {
        // For "" the list holds folder entries followed by top-level bookmarks; for "News" it
        // holds only News's bookmarks.
        val folders: List<PageItem> = if (folder.isEmpty()) folderNames().map(::Folder) else emptyList()
        folders + query("folder = ?", arrayOf(folder))
    }

    /** Adds the bookmark unless its url is stored already; true when it was added. */
    override fun addBookmarkIfNotExists(entry: Bookmark): Observable<Boolean> = Observable.fromCallable {
        // If the url is already stored, the result is false and the row is left untouched.
        // Otherwise the bookmark is inserted and the result is true.
        val stored = query("url = ?", arrayOf(entry.url)).isNotEmpty()
        if (!stored) put(entry)
        !stored
    }

    override fun getFolderNames(): Observable<List<String>> = Observable.fromCallable(::folderNames)

    /** Whether a bookmark has this url. */
    override fun isBookmark(url: String): Observable<Boolean> =
        Observable.fromCallable { query("url = ?", arrayOf(url)).isNotEmpty() }

    /** Deletes the bookmarks of a folder. */
    override fun deleteFolder(folder: String): Completable =
        Completable.fromAction { writableDatabase.delete("bookmark", "folder = ?", arrayOf(folder)) }

    /** Replaces a bookmark by its edited copy. */
    override fun editBookmark(oldBookmark: Bookmark, newBookmark: Bookmark): Completable = Completable.fromAction {
        // Deleting by the old url first means a changed url leaves no old row behind. put then
        // replaces any other row that already holds the new url.
        writableDatabase.delete("bookmark", "url = ?", arrayOf(oldBookmark.url))
        put(newBookmark)
    }

    override fun renameFolder(oldName: String, newName: String): Completable = Completable.fromAction {
        // Moves every bookmark of oldName into newName. If newName already holds bookmarks, the
        // two folders merge.
        writableDatabase.update("bookmark", ContentValues().apply { put("folder", newName) }, "folder = ?", arrayOf(oldName))
    }

    /** Deletes the bookmark; true when one was deleted. */
    override fun deleteBookmark(entry: Bookmark): Observable<Boolean> =
        Observable.fromCallable { writableDatabase.delete("bookmark", "url = ?", arrayOf(entry.url)) > 0 }
}
