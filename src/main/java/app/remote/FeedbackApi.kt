package app.remote

import dh.a_2
import dh.o
import request.FeedbackRequest
import response.FeedbackResponse
import vd.m_2

interface FeedbackApi {

    /**
     * The path ends in a slash, unlike the routes in ConfigApi.
     */
    @o("feedback/")
    fun sendFeedback(@a_2 body: FeedbackRequest): m_2<FeedbackResponse>

}
