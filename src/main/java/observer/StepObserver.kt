package observer

import androidx.lifecycle.Observer
import app.listeners.TutorialClickListener
import app.listeners2.NavClickListener
import com.dorvetor.screenmirror.activity.TutorialActivity
import com.dorvetor.screenmirroring.miracast.sharescreen.R

/**
 * Follows the guide's current page (kind 1 = TutorialActivity): before the last page the button
 * reads "Next" and moves on a page; on the last page it reads "Start" and finishes the guide.
 */
class StepObserver(private val target: Any, private val kind: Int) : Observer<Int> {
    override fun onChanged(value: Int) {
        when (kind) {
            1 -> {
                val activity = target as TutorialActivity
                val button = activity.binding.btnNext
                if (value >= 2) {
                    button.setText(R.string.btn_start)
                    button.setOnClickListener(TutorialClickListener(activity, 2))
                } else {
                    button.setText(R.string.btn_next)
                    button.setOnClickListener(NavClickListener(activity, 0))
                }
            }
        }
    }
}
