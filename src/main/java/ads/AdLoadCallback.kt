/*
 * Keeps the fragment's interstitialAd in step with load results and attaches a FullScreenCallback
 * to each loaded ad, so later showing and dismissal can clear and reload it.
 */
package ads

import android.util.Log
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback

class AdLoadCallback(private val fragment: AdsFragment) : InterstitialAdLoadCallback() {
    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
        // Handle the error
        Log.i("TAG", loadAdError.message)
        fragment.interstitialAd = null
        // Retries only after an ad has been shown; a failure before that leaves the fragment
        // without an ad.
        if (fragment.adShown) fragment.loadAd()
    }

    override fun onAdLoaded(interstitialAd: InterstitialAd) {
        fragment.interstitialAd = interstitialAd
        Log.i("TAG", "onAdLoaded")
        interstitialAd.fullScreenContentCallback = FullScreenCallback(fragment)
    }
}
