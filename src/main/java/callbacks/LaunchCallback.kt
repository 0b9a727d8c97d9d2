package callbacks

import android.content.Intent
import com.dorvetor.screenmirror.activity.LaunchActivity
import com.dorvetor.screenmirror.activity.MainActivity
import com.dorvetor.screenmirroring.miracast.sharescreen.R

/**
 * The splash's last step on a later run: the main screen opens and the splash closes.
 */
class LaunchCallback(private val activity: LaunchActivity) : Runnable {
    override fun run() {
        // The splash may already be gone (closed by the user or the system); nothing opens then.
        if (activity.isFinishing) return
        activity.startActivity(Intent(activity, MainActivity::class.java))
        activity.overridePendingTransition(R.anim.fad_in, R.anim.fad_out)
        activity.finish()
    }
}
