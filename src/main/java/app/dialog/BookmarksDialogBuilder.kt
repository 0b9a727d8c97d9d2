package app.dialog

import android.content.ClipboardManager
import app.data.BookmarkRepository
import app.files.FileManager
import app.store.HistoryStore
import io.reactivex.Scheduler

/**
 * What the bookmark and history popups act through: the bookmark store, the history store, the
 * clipboard, and the database and main schedulers.
 */
class BookmarksDialogBuilder(
    @JvmField val repository: BookmarkRepository,
    fileManager: FileManager,
    @JvmField val historyStore: HistoryStore,
    @JvmField val clipboard: ClipboardManager,
    @JvmField val ioScheduler: Scheduler,
    @JvmField val mainScheduler: Scheduler,
) {
    /** How a link opened from a popup is shown. */
    enum class NewTabType {
        FOREGROUND
    }
}
