package app.store

import android.app.Application
import android.content.ContentValues
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import app.data2.HistoryEntry
import io.reactivex.Completable
import io.reactivex.Single

/**
 * The browsing history (the view models read it as HistoryRepository), newest visit first.
 */
class HistoryStore(application: Application) :
    SQLiteOpenHelper(application, "history.db", null, 1) {

    override fun onCreate(db: SQLiteDatabase) {
        db.execSQL("CREATE TABLE history (url TEXT PRIMARY KEY, title TEXT NOT NULL, time INTEGER NOT NULL)")
    }

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {}

    /** Records a visit; a page visited again moves to the top. */
    fun visitHistoryEntry(url: String, title: String) {
        val values = ContentValues().apply {
            put("url", url)
            put("title", title)
            put("time", System.currentTimeMillis())
        }
        writableDatabase.insertWithOnConflict("history", null, values, SQLiteDatabase.CONFLICT_REPLACE)
    }

    fun getHistory(): Single<List<HistoryEntry>> = getHistory("")

    /** Entries whose url or title contains query. */
    fun getHistory(query: String): Single<List<HistoryEntry>> = Single.fromCallable {
        val pattern = "%$query%"
        readableDatabase.query(
            "history", arrayOf("url", "title"), "url LIKE ? OR title LIKE ?", arrayOf(pattern, pattern),
            null, null, "time DESC"
        ).use { cursor ->
            List(cursor.count) {
                cursor.moveToNext()
                HistoryEntry(cursor.getString(0), cursor.getString(1))
            }
        }
    }

    /** Removes the visits of one page (the history row's Delete). */
    fun deleteHistoryEntry(url: String): Completable = Completable.fromAction {
        writableDatabase.delete("history", "url = ?", arrayOf(url))
    }

    /** Removes every visit. */
    fun deleteHistory(): Completable = Completable.fromAction {
        writableDatabase.delete("history", null, null)
    }
}
