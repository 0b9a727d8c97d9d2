/*
 * Builds the history page from the store's entries. It produces HTML links with encoded urls and
 * titles, has CallbackAdapter pair the HTML with its target file, writes the file, and emits what
 * TextCreator derives from the pair.
 */
package app.history

import android.app.Application
import android.text.TextUtils
import app.browser.client.PageFactory
import app.bundle2.TextCreator
import app.callback.CallbackAdapter
import app.store.HistoryStore
import helper.HistoryHelper
import io.reactivex.Single
import io.reactivex.functions.Function
import java.io.File

/**
 * Writes the history page (history.html): the visited pages, newest first, each a link.
 */
class HistoryPageFactory(
    reader: HistoryHelper,
    @JvmField val context: Application,
    private val historyStore: HistoryStore
) : PageFactory {
    /**
     * The steps run in order: the file is written in doOnSuccess before the last map, so the
     * emitted value refers to a page already on disk. A write failure errors the Single instead.
     */
    @Suppress("UNCHECKED_CAST")
    override fun buildPage(): Single<String> = historyStore.getHistory()
        .map { entries ->
            "<!DOCTYPE html><html><head><meta name=\"viewport\" content=\"width=device-width\"><title>History</title>" +
                "</head><body>" + entries.joinToString("") {
                    "<p><a href=\"${TextUtils.htmlEncode(it.url)}\">${TextUtils.htmlEncode(it.title)}</a></p>"
                } + "</body></html>"
        }
        .map(CallbackAdapter(this, 1) as Function<String, Pair<File, String>>)
        .doOnSuccess { (page, content) -> page.writeText(content) }
        .map(TextCreator.VARIANT_ONE as Function<Pair<File, String>, String>)
}
