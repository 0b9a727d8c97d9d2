package app.data3

import pages.SupportedPage
import io.reactivex.Single

/**
 * Loads and saves the stored list of SupportedPage entries.
 */
interface FeedbackRepository {
    fun loadFeedbacks(): Single<List<SupportedPage>>

    fun saveFeedbacks(paginate: List<SupportedPage>)
}
