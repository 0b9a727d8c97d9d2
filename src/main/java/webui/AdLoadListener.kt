package webui

import android.view.View
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError
import com.dorvetor.screenmirror.web.ui.WebActivity

class AdLoadListener(private val activity: WebActivity) : AdListener() {

    /**
     * GONE rather than INVISIBLE, so the empty ad slot takes no space.
     */
    override fun onAdFailedToLoad(adError: LoadAdError) {
        // Hide the ad container when the ad fails to load
        activity.binding.adContainer.visibility = View.GONE
    }
}
