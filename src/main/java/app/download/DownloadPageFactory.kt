package app.download

import android.app.Application
import android.text.TextUtils
import app.browser.client.PageFactory
import app.files.FileManager
import helper.HistoryHelper
import io.reactivex.Single
import media.util.MediaUtils
import preferences.UserPreferences
import java.io.File

/**
 * Writes the downloads page (downloads.html): the files in the download folder, each a link.
 */
class DownloadPageFactory(
    private val application: Application,
    userPreferences: UserPreferences,
    fileManager: FileManager,
    reader: HistoryHelper
) : PageFactory {
    override fun buildPage(): Single<String> = Single.fromCallable {
        // listFiles() returns null when the directory is missing or unreadable; orEmpty turns that
        // into a page with no links rather than a crash, and subdirectories are dropped.
        val files = MediaUtils.getBaseDir().listFiles().orEmpty().filter { it.isFile }
        val page = File(application.filesDir, "downloads.html")
        page.writeText(
            "<!DOCTYPE html><html><head><meta name=\"viewport\" content=\"width=device-width\"><title>Downloads</title>" +
                "</head><body>" + files.joinToString("") {
                    "<p><a href=\"file://${TextUtils.htmlEncode(it.path)}\">${TextUtils.htmlEncode(it.name)}</a></p>"
                } + "</body></html>"
        )
        "file://" + page.path
    }
}
