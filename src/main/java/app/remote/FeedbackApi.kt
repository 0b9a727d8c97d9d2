/*
 * Declares a Retrofit endpoint that posts a feedback request as the body and emits the server's
 * reply.
 */
package app.remote

import io.reactivex.Observable
import request.FeedbackRequest
import response.FeedbackResponse
import retrofit2.http.Body
import retrofit2.http.POST

interface FeedbackApi {

    @POST("feedback/")
    fun sendFeedback(@Body body: FeedbackRequest): Observable<FeedbackResponse>

}
