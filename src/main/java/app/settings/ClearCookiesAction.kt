package app.settings

import android.webkit.CookieManager
import androidx.lifecycle.k_2
import com.dorvetor.screenmirroring.miracast.sharescreen.R

/**
 * Yes of the clear-cookies dialog: removes every WebView cookie, then says so.
 */
class ClearCookiesAction(private val fragment: SettingsFragment) : () -> Unit {
    override fun invoke() {
        CookieManager.getInstance().removeAllCookies(null)
        k_2.D(fragment.requireActivity(), R.string.message_cookies_cleared)
    }
}
