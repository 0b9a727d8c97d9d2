package ads

import android.view.View
import android.view.ViewGroup
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError

/**
 * Shows the banner's container only once an ad has loaded.
 */
class BannerAdListener(private val adContainer: ViewGroup) : AdListener() {
    override fun onAdLoaded() {
        adContainer.visibility = View.VISIBLE
    }

    override fun onAdFailedToLoad(error: LoadAdError) {
        adContainer.visibility = View.GONE
    }
}
