/*
 * When the settings screen's native ad fails to load, hides the ad template, but only while the
 * fragment still has a context.
 */
package app.settings

import android.view.View
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError

class AdFailureListener(
    val owner: SettingsFragment
) : AdListener() {
    override fun onAdFailedToLoad(adError: LoadAdError) {
        if (owner.context != null) {
            val binding = owner.binding!!
            binding.myTemplate.visibility = View.GONE
        }
    }
}
