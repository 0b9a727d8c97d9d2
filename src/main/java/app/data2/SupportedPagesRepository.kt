/*
 * Thin wrapper that passes supported-page reads and writes to the DAO.
 */
package app.data2

import io.reactivex.Completable
import io.reactivex.Single
import pages.SupportedPage
import ui.callbacks.SupportedPageDao

/**
 * Supported pages as stored in the database.
 */
class SupportedPagesRepository(val dao: SupportedPageDao) {
    fun getSupportedPages(): Single<List<SupportedPage>> = dao.supportedPages

    /**
     * The inserts are deferred: they run one by one only when the Completable is subscribed, and
     * an empty list inserts nothing.
     */
    fun saveSupportedPages(pages: List<SupportedPage>): Completable =
        Completable.fromAction { pages.forEach(dao::insert) }
}
