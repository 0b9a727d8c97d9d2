package app.bookmark

import android.app.Application
import android.graphics.Bitmap
import app.bitmap.ImageLoader
import app.bridge.CallbackAdapter
import app.browser.client.PageFactory
import app.data.VideoRepository
import app.data2.PageItem
import helper.BookmarkPageReader
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.Single
import org.jsoup.nodes.Document
import java.io.File
import java.io.FileOutputStream

/**
 * Writes the bookmark pages: one HTML file for the top level and one per folder, each listing
 * its bookmarks (and, at the top, its folders). The page url is the top-level file.
 */
class BookmarkPageFactory(
    @JvmField val context: Application,
    private val repository: VideoRepository,
    @JvmField val thumbnailSource: ImageLoader,
    diskScheduler: Scheduler,
    mainScheduler: Scheduler,
    @JvmField val pageDao: BookmarkPageReader,
) : PageFactory {
    @JvmField
    val outputSettings: Document.OutputSettings = Document.OutputSettings().indentAmount(0).prettyPrint(false)

    @JvmField
    val folderView = File(context.filesDir, "bookmark_folder.png")

    @JvmField
    val fileView = File(context.filesDir, "bookmark_file.png")

    override fun buildPage(): Single<String> = repository.getVideos().firstOrError()
        .flatMapObservable { entries ->
            val byFolder = entries.groupBy { it.folder.title }
            val top = byFolder.keys.filter { it.isNotEmpty() }.map {
                BookmarkViewModel(it, "file://" + resolveFile(PageItem.SimpleItem(it)), "file://$folderView")
            } + byFolder[""].orEmpty().map(::row)
            val pages = listOf(Pair<PageItem.SimpleItem?, List<BookmarkViewModel>>(null, top)) +
                byFolder.filterKeys { it.isNotEmpty() }.map { (name, list) -> Pair(PageItem.SimpleItem(name), list.map(::row)) }
            Observable.fromIterable(pages)
        }
        .map(CallbackAdapter(this, 0))
        .doOnNext(FileWriteConsumer(this))
        .ignoreElements()
        .toSingle(CallableTask(this, 0))
        .map { it as String }

    private fun row(entry: PageItem.FolderEntry) = BookmarkViewModel(entry.title, entry.url, "file://$fileView")

    fun setPreview(bitmap: Bitmap, file: File) {
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    /** The page file of a folder; null is the top level. */
    fun resolveFile(folder: PageItem.SimpleItem?): File =
        File(context.filesDir, if (folder == null) "bookmarks.html" else "bookmarks-${folder.title.hashCode()}.html")
}
