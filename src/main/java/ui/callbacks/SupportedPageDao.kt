package ui.callbacks

import io.reactivex.Single
import pages.SupportedPage

/**
 * The supported-pages table of the web AppDatabase: read all stored pages, store one page.
 */
interface SupportedPageDao {

    val supportedPages: Single<List<SupportedPage>>

    fun insert(page: SupportedPage)

}
