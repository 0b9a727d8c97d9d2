package app.repository

import app.data2.SupportedPagesRepository
import app.data3.SupportedPagesSource
import app.remote.DomainRemoteSource
import io.reactivex.Single
import pages.SupportedPage

/**
 * Supported pages: the server's list, stored locally on each fetch; the stored copy when the
 * server can't be reached.
 */
class PageRepository(
    val localSource: SupportedPagesRepository,
    val remoteSource: DomainRemoteSource
) : SupportedPagesSource {
    override fun loadSupportedPages(): Single<List<SupportedPage>> =
        remoteSource.getSupportedPages()
            .flatMap { pages -> localSource.saveSupportedPages(pages).toSingleDefault(pages) }
            .onErrorResumeNext(localSource.getSupportedPages())

    override fun saveSupportedPages(pages: List<SupportedPage>) {
        localSource.saveSupportedPages(pages).subscribe()
    }
}
