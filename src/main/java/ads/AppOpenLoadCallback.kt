package ads

import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.appopen.AppOpenAd

/**
 * Receives the splash's app-open ad request. The result is kept here for LaunchTimer: the loaded
 * ad, or the end of loading without one.
 */
class AppOpenLoadCallback : AppOpenAd.AppOpenAdLoadCallback() {
    init {
        loading = true
    }

    override fun onAdLoaded(ad: AppOpenAd) {
        AppOpenLoadCallback.ad = ad
        loading = false
    }

    override fun onAdFailedToLoad(error: LoadAdError) {
        loading = false
    }

    companion object {
        var ad: AppOpenAd? = null
        var loading = false
    }
}
