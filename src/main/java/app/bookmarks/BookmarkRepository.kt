package app.bookmarks

import android.app.Application
import android.content.ContentValues
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import app.data.VideoRepository
import app.data2.PageItem
import app.data2.PageItem.FolderEntry
import app.data2.PageItem.SimpleItem
import io.reactivex.Completable
import io.reactivex.Observable

/**
 * The browser's bookmark store: one row per bookmark, with its folder ("" is the top level).
 */
class BookmarkRepository(application: Application) :
    SQLiteOpenHelper(application, "bookmarks.db", null, 1), VideoRepository {

    override fun onCreate(db: SQLiteDatabase) {
        db.execSQL("CREATE TABLE bookmark (url TEXT PRIMARY KEY, title TEXT NOT NULL, folder TEXT NOT NULL, position INTEGER NOT NULL)")
    }

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {}

    private fun query(selection: String?, args: Array<String>?): List<FolderEntry> =
        readableDatabase.query("bookmark", arrayOf("url", "title", "folder", "position"), selection, args, null, null, "folder, position, title")
            .use { c -> List(c.count) { c.moveToNext(); FolderEntry(c.getString(0), c.getString(1), c.getInt(3), SimpleItem(c.getString(2))) } }

    private fun folderNames(): List<String> =
        readableDatabase.rawQuery("SELECT DISTINCT folder FROM bookmark WHERE folder != '' ORDER BY folder", null)
            .use { c -> List(c.count) { c.moveToNext(); c.getString(0) } }

    private fun put(entry: FolderEntry) {
        val values = ContentValues().apply {
            put("url", entry.url)
            put("title", entry.title)
            put("folder", entry.folder.title)
            put("position", entry.position)
        }
        writableDatabase.insertWithOnConflict("bookmark", null, values, SQLiteDatabase.CONFLICT_REPLACE)
    }

    override fun getVideos(): Observable<List<FolderEntry>> = Observable.fromCallable { query(null, null) }

    override fun getFolders(): Observable<List<SimpleItem>> = Observable.fromCallable { folderNames().map(::SimpleItem) }

    /** The top level ("") lists the folders, then its own bookmarks. */
    override fun getVideosInFolder(folder: String): Observable<List<PageItem>> = Observable.fromCallable {
        val folders: List<PageItem> = if (folder.isEmpty()) folderNames().map(::SimpleItem) else emptyList()
        folders + query("folder = ?", arrayOf(folder))
    }

    /** Adds the bookmark unless its url is stored already; true when it was added. */
    override fun checkExists(video: FolderEntry): Observable<Boolean> = Observable.fromCallable {
        val stored = query("url = ?", arrayOf(video.url)).isNotEmpty()
        if (!stored) put(video)
        !stored
    }

    override fun getNames(): Observable<List<String>> = Observable.fromCallable(::folderNames)

    /** Whether a bookmark has this url. */
    override fun existsFile(name: String): Observable<Boolean> =
        Observable.fromCallable { query("url = ?", arrayOf(name)).isNotEmpty() }

    /** Deletes the bookmarks of a folder. */
    override fun deleteFile(name: String): Completable =
        Completable.fromAction { writableDatabase.delete("bookmark", "folder = ?", arrayOf(name)) }

    /** Replaces a bookmark by its edited copy. */
    override fun moveVideo(from: FolderEntry, to: FolderEntry): Completable = Completable.fromAction {
        writableDatabase.delete("bookmark", "url = ?", arrayOf(from.url))
        put(to)
    }

    override fun renameFile(oldName: String, newName: String): Completable = Completable.fromAction {
        writableDatabase.update("bookmark", ContentValues().apply { put("folder", newName) }, "folder = ?", arrayOf(oldName))
    }

    /** Deletes the bookmark; true when one was deleted. */
    override fun canShare(video: FolderEntry): Observable<Boolean> =
        Observable.fromCallable { writableDatabase.delete("bookmark", "url = ?", arrayOf(video.url)) > 0 }
}
