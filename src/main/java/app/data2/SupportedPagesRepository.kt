package app.data2

import io.reactivex.Completable
import io.reactivex.Single
import pages.SupportedPage
import ui.callbacks.Presenter

/**
 * Supported pages as stored in the database.
 */
class SupportedPagesRepository(val dao: Presenter) {
    fun getSupportedPages(): Single<List<SupportedPage>> = dao.presenter

    fun saveSupportedPages(pages: List<SupportedPage>): Completable =
        Completable.fromAction { pages.forEach(dao::bindView) }
}
