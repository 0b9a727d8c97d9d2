package request

/**
 * Body of a feedback post: the page that failed and what went wrong.
 */
data class FeedbackRequest(val url: String, val type: String)
