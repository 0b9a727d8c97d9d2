/*
 * Holds the outcome of a feedback submission as LiveData for the screen to observe.
 */
package app.feedback

import androidx.lifecycle.MutableLiveData
import app.data3.FeedbackModel
import app.notify.Notifier
import base.BaseViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import request.FeedbackRequest

/**
 * Sends the feedback form; result holds whether the server took it.
 */
class FeedbackViewModel(val feedbackModel: FeedbackModel, notifier: Notifier) : BaseViewModel() {
    val result = MutableLiveData<Boolean>()

    companion object {
        @JvmStatic
        fun submitFeedback(viewModel: FeedbackViewModel, url: String, type: String) {
            // The request runs on the io scheduler and its result is set on the main thread. The
            // value is the server's status on success and false on any error, so each submission
            // posts one value.
            viewModel.feedbackModel.feedbackService.sendFeedback(FeedbackRequest(url, type))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ viewModel.result.value = it.status }, { viewModel.result.value = false })
        }
    }
}
