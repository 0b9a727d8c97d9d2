/*
 * Fills an AlertDialog.Builder with a title and three clearing rows, and sends a tapped row to a
 * listener object that is built on the spot around the fragment.
 */
package settings

import android.app.Activity
import androidx.appcompat.app.AlertDialog
import app.listeners.ControlMenuClickListener
import app.listeners2.ClickListener
import app.listeners2.NavClickListener
import app.settings.SettingsFragment
import com.dorvetor.screenmirroring.miracast.sharescreen.R

/**
 * The "more settings" dialog: clear history, clear cookies, clear cache.
 */
class SettingsDialogConfigurator(private val fragment: SettingsFragment) {
    fun configure(builder: AlertDialog.Builder, activity: Activity) {
        val items = arrayOf(
            activity.getString(R.string.title_clear_history),
            activity.getString(R.string.title_clear_cookies),
            activity.getString(R.string.title_clear_cache),
        )
        // which is the tapped row's index in items, so the order of items must match the branches;
        // index 2 falls to else.
        builder.setTitle(R.string.txt_more_setting).setItems(items) { _, which ->
            when (which) {
                // Each listener's onClick is called with a null view.
                0 -> ControlMenuClickListener(fragment, 3).onClick(null)
                1 -> ClickListener(fragment, 3).onClick(null)
                else -> NavClickListener(fragment, 2).onClick(null)
            }
        }
    }
}
