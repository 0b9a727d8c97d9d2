package ads

import android.app.Activity
import android.os.CountDownTimer
import callbacks.LaunchCallback
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback

/**
 * Keeps the splash up at most millis while the app-open ad loads. A loaded ad is shown and the
 * callback runs when it closes; when loading ends without an ad, or time runs out, the callback
 * runs at once.
 */
class LaunchTimer(millis: Long, private val activity: Activity, private val callback: LaunchCallback) :
    CountDownTimer(millis, 250) {

    override fun onTick(millisUntilFinished: Long) {
        val ad = AppOpenLoadCallback.ad
        if (ad != null) {
            cancel()
            AppOpenLoadCallback.ad = null
            ad.fullScreenContentCallback = object : FullScreenContentCallback() {
                override fun onAdDismissedFullScreenContent() = callback.run()
                override fun onAdFailedToShowFullScreenContent(adError: AdError) = callback.run()
            }
            ad.show(activity)
        } else if (!AppOpenLoadCallback.loading) {
            cancel()
            callback.run()
        }
    }

    override fun onFinish() = callback.run()
}
