package app.ads

import android.app.Activity
import app.AppContext
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback

/**
 * The interstitial shown before the main screen opens another screen. show runs its callback when
 * the ad closes, or at once when no ad is loaded.
 */
object AdManager {
    private var interstitialAd: InterstitialAd? = null

    fun init() {
        InterstitialAd.load(
            AppContext.application,
            "ca-app-pub-0000000000000000/0000000000",
            AdRequest.Builder().build(),
            object : InterstitialAdLoadCallback() {
                override fun onAdLoaded(ad: InterstitialAd) {
                    interstitialAd = ad
                }

                override fun onAdFailedToLoad(error: LoadAdError) {
                    interstitialAd = null
                }
            }
        )
    }

    @JvmStatic
    fun show(activity: Activity, onDone: () -> Unit) {
        val ad = interstitialAd ?: return onDone()
        // An ad is shown once; the next one is requested when it closes.
        interstitialAd = null
        ad.fullScreenContentCallback = object : FullScreenContentCallback() {
            override fun onAdDismissedFullScreenContent() {
                onDone()
                init()
            }

            override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                onDone()
                init()
            }
        }
        ad.show(activity)
    }
}
