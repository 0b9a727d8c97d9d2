package tasks

import android.content.Intent
import com.dorvetor.screenmirror.activity.LaunchActivity
import com.dorvetor.screenmirror.activity.TutorialActivity
import com.dorvetor.screenmirroring.miracast.sharescreen.R

/**
 * A step posted to run later; kind picks the step and the type target is cast to. Kind 2 is the
 * splash's first-run step: the guide opens without its toolbar and the splash closes.
 */
class DelayedAction(private val target: Any, private val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            2 -> {
                val activity = target as LaunchActivity
                activity.startActivity(Intent(activity, TutorialActivity::class.java).putExtra("fromMain", false))
                activity.overridePendingTransition(R.anim.fad_in, R.anim.fad_out)
                activity.finish()
            }
        }
    }
}
