package app.core

import android.app.Activity
import android.content.Intent

/**
 * Hands a page address to other apps, as the history row's Share does.
 */
class UrlSharer(private val activity: Activity) {
    fun shareUrl(url: String, title: String?) {
        val share = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, url)
        activity.startActivity(Intent.createChooser(share, title))
    }
}
