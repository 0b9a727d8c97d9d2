package app.feedback

import android.widget.CompoundButton
import app.settings.SettingsFragment

/**
 * kind 1: the settings switch, stored in the preferences. Other kinds: the feedback form's
 * choices (0 the page, 2 the video, 3 something else).
 */
class SyncCheckedListener(private val target: Any, private val kind: Int) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(button: CompoundButton, isChecked: Boolean) {
        when (kind) {
            1 -> (target as SettingsFragment).userPreferences.setSyncEnabled(isChecked)
            else -> (target as FeedbackFragment).select(if (kind == 0) 0 else kind - 1, isChecked)
        }
    }
}
