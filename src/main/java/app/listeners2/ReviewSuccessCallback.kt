package app.listeners2

import android.widget.Toast
import com.dorvetor.screenmirror.activity.MainActivity
import com.dorvetor.screenmirroring.miracast.sharescreen.R

/**
 * Runs when the review flow started from the settings popup has finished: a short thank-you.
 */
class ReviewSuccessCallback(private val activity: MainActivity) : () -> Unit {
    override fun invoke() {
        Toast.makeText(activity, R.string.thanks_rating, Toast.LENGTH_SHORT).show()
    }
}
