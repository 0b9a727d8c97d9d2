package app.listeners2

import android.content.Intent
import com.dorvetor.screenmirror.activity.MainActivity
import com.dorvetor.screenmirror.web.ui.WebActivity
import com.dorvetor.screenmirroring.miracast.sharescreen.R

/**
 * Runs after the ad of the web card: the browser opens with the fade animations.
 */
class MainAdCallback(private val activity: MainActivity) : () -> Unit {
    override fun invoke() {
        activity.startActivity(Intent(activity, WebActivity::class.java))
        activity.overridePendingTransition(R.anim.fad_in, R.anim.fad_out)
    }
}
