package app.review

import app.bundle2.DispatchingCallback
import com.dorvetor.screenmirror.activity.MainActivity
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManagerFactory
import lambdas.Action

/**
 * Receives the review request: on success the review flow is launched and onComplete runs when it
 * ends; a failed request runs onError.
 */
class ReviewCompleteListener(
    private val activity: MainActivity,
    private val onComplete: () -> Unit,
    private val onError: () -> Unit
) : OnCompleteListener<ReviewInfo> {
    @Suppress("UNCHECKED_CAST")
    override fun onComplete(task: Task<ReviewInfo>) {
        if (task.isSuccessful) {
            ReviewManagerFactory.create(activity).launchReviewFlow(activity, task.result)
                .addOnCompleteListener(DispatchingCallback(Action(onComplete), 0) as OnCompleteListener<Void>)
        } else {
            onError()
        }
    }
}
