package app.data3

import pages.SupportedPage
import vd.g_2

/**
 * Loads and saves the stored list of SupportedPage entries.
 */
interface FeedbackRepository {
    fun loadFeedbacks(): g_2<List<SupportedPage>>

    fun saveFeedbacks(paginate: List<SupportedPage>)
}
