package response

/**
 * Answer to a feedback post; status is true once the server has kept it.
 */
data class FeedbackResponse(val status: Boolean = false)
