package app.repository

import app.data2.SupportedPagesRepository
import app.data3.FeedbackRepository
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
) : FeedbackRepository {
    override fun loadFeedbacks(): Single<List<SupportedPage>> =
        remoteSource.getSupportedPages()
            .flatMap { pages -> localSource.saveSupportedPages(pages).toSingleDefault(pages) }
            .onErrorResumeNext(localSource.getSupportedPages())

    override fun saveFeedbacks(paginate: List<SupportedPage>) {
        localSource.saveSupportedPages(paginate).subscribe()
    }
}
