/*
 * Keeps a FeedbackApi reference for callers and defines no behaviour of its own.
 */
package app.data3

import app.remote.FeedbackApi

class FeedbackModel(val feedbackService: FeedbackApi) {

}
