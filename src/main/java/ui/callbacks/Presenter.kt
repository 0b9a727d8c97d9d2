package ui.callbacks

import io.reactivex.Single
import pages.SupportedPage

/**
 * The supported-pages table of the web AppDatabase: read all stored pages, store one page.
 */
interface Presenter {

    val presenter: Single<List<SupportedPage>>

    fun bindView(page: SupportedPage)

}
