package ads

import android.util.Log
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback

class FullScreenCallback(private val fragment: AdsFragment) : FullScreenContentCallback() {
    override fun onAdDismissedFullScreenContent() {
        // Called when fullscreen content is dismissed.
        fragment.interstitialAd = null
        Log.d("TAG", "The ad was dismissed.")
        // Reloads only once an ad has been shown; the dismissed ad is cleared first.
        if (fragment.adShown) fragment.loadAd()
    }

    /**
     * Drops the failed ad without requesting another.
     */
    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
        // Called when fullscreen content failed to show.
        fragment.interstitialAd = null
        Log.d("TAG", "The ad failed to show.")
    }

    override fun onAdShowedFullScreenContent() {
        // Called when fullscreen content is shown.
        Log.d("TAG", "The ad was shown.")
        // Lets later dismissals and load failures trigger a reload.
        fragment.adShown = true
    }
}
