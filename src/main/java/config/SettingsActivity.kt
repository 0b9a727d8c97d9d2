/*
 * Activity whose ViewModel factory must be set before it is read.
 */
package config

import androidx.lifecycle.ViewModelProvider
import com.dorvetor.screenmirror.web.ui.base.BaseActivity

class SettingsActivity : BaseActivity() {
    lateinit var appInjector: ViewModelProvider.Factory
}
