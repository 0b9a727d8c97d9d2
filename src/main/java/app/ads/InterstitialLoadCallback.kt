/*
 * When an ad loads, it is stored on the player activity and given a full-screen callback.
 * Dismissing the ad then calls the activity's superOnBackPressed.
 */
package app.ads

import com.dorvetor.screenmirror.web.ui.player.VideoPlayerActivity
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback

/**
 * Keeps the player's interstitial; once it is closed the player goes back for real.
 */
class InterstitialLoadCallback(private val activity: VideoPlayerActivity) : InterstitialAdLoadCallback() {
    override fun onAdLoaded(ad: InterstitialAd) {
        activity.interstitialAd = ad
        // The callback is attached at load time, before any code can show the ad.
        ad.fullScreenContentCallback = object : FullScreenContentCallback() {
            override fun onAdDismissedFullScreenContent() {
                // Only dismissal is overridden; every other full-screen event keeps the default
                // empty behaviour.
                VideoPlayerActivity.superOnBackPressed(activity)
            }
        }
    }
}
