package settings

import android.webkit.WebViewDatabase
import app.dialog.ActionRunnable
import app.settings.SettingsFragment

/**
 * Yes of the clear-history dialog: drops the WebView's stored form and login data, then says so.
 */
class ClearHistoryClickListener(private val fragment: SettingsFragment) : () -> Unit {
    override fun invoke() {
        val database = WebViewDatabase.getInstance(fragment.requireContext())
        database.clearFormData()
        database.clearHttpAuthUsernamePassword()
        ActionRunnable(fragment, 1).run()
    }
}
