package ads

import app.dialog.AdsEffectDialog
import com.google.android.gms.ads.nativead.NativeAd

/**
 * Puts a loaded native ad into the ads dialog's template.
 */
class NativeAdLoadedListener(private val owner: AdsEffectDialog) : NativeAd.OnNativeAdLoadedListener {
    override fun onNativeAdLoaded(ad: NativeAd) {
        owner.binding.myTemplate.setNativeAd(ad)
    }
}
