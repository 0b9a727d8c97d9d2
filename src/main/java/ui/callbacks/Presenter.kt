package ui.callbacks

import pages.SupportedPage
import reactive.Worker

/**
 * Exposes a Worker and a way to bind a SupportedPage to it.
 */
interface Presenter {

    val presenter: Worker

    fun bindView(page: SupportedPage)

}
