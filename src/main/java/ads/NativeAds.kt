/*
 * Each call starts one native ad request. The loaded ad goes to CallbackAdapter kind 0 along with
 * the template, and a failed load hides the template.
 */
package ads

import android.view.View
import app.callback.CallbackAdapter
import com.google.android.ads.nativetemplates.TemplateView
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError

/**
 * Loads one native ad into a template; the template is hidden when none comes.
 */
object NativeAds {
    @JvmStatic
    fun load(templateView: TemplateView) {
        // The count of 1 passed to loadAds asks for a single ad.
        AdLoader.Builder(templateView.context, "ca-app-pub-0000000000000000/0000000000")
            .forNativeAd(CallbackAdapter(templateView, 0))
            .withAdListener(object : AdListener() {
                // Only failure is handled here; a loaded ad reaches the template through the
                // adapter, not this listener.
                override fun onAdFailedToLoad(error: LoadAdError) {
                    templateView.visibility = View.GONE
                }
            })
            .build().loadAds(AdRequest.Builder().build(), 1)
    }
}
