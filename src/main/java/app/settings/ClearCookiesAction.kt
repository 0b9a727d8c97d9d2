package app.settings

import android.webkit.CookieManager
import android.widget.Toast
import com.dorvetor.screenmirroring.miracast.sharescreen.R

/**
 * Yes of the clear-cookies dialog: removes every WebView cookie, then says so.
 */
class ClearCookiesAction(private val fragment: SettingsFragment) : () -> Unit {
    override fun invoke() {
        CookieManager.getInstance().removeAllCookies(null)
        Toast.makeText(fragment.requireActivity(), R.string.message_cookies_cleared, Toast.LENGTH_SHORT).show()
    }
}
