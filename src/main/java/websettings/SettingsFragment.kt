package websettings

import androidx.fragment.app.Fragment
import ui.binding.SettingsBinding

/**
 * The browser's settings; its row (FeatureClickListener kind 2) flips the switch.
 */
class SettingsFragment : Fragment() {
    @JvmField
    var binding: SettingsBinding? = null
}
