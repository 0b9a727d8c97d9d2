/*
 * Hides the dialog's native ad template when an ad request fails, leaving the rest of the dialog
 * visible.
 */
package app.dialog

import android.view.View
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError

internal class NativeAdListener constructor(
    val owner: AdsEffectDialog
) : AdListener() {
    override fun onAdFailedToLoad(error: LoadAdError) {
        // Gone the ads layout
        owner.binding.myTemplate.visibility = View.GONE
    }
}
