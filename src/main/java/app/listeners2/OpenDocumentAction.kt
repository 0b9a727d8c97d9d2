package app.listeners2

import android.content.Intent
import com.dorvetor.screenmirror.activity.DocumentActivity
import com.dorvetor.screenmirror.activity.MainActivity
import com.dorvetor.screenmirroring.miracast.sharescreen.R

/**
 * Runs after the ad of the documents card: the document screen opens with the fade animations.
 */
class OpenDocumentAction(private val activity: MainActivity) : () -> Unit {
    override fun invoke() {
        activity.startActivity(Intent(activity, DocumentActivity::class.java))
        activity.overridePendingTransition(R.anim.fad_in, R.anim.fad_out)
    }
}
