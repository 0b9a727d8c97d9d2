/*
 * The result of each load request goes to AdLoadCallback, which is handed this fragment.
 * interstitialAd and adShown are public state that the callback code can read and set.
 */
package ads

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import base.BaseFragment
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.interstitial.InterstitialAd

/**
 * Holds one interstitial ad: loads it on create, and again after a shown ad is dismissed.
 */
class AdsFragment : BaseFragment() {
    /**
     * This is lateinit, so reading it before assignment throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewModelFactory: ViewModelProvider.Factory
    @JvmField
    var interstitialAd: InterstitialAd? = null
    var adShown = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        loadAd()
    }

    /**
     * requireContext throws when the fragment is not attached, so call this only while the
     * fragment is attached.
     */
    fun loadAd() {
        InterstitialAd.load(
            requireContext(),
            "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX",
            AdRequest.Builder().build(),
            AdLoadCallback(this)
        )
    }

    companion object {
        const val ARG_SECOND = "second"

        /**
         * The flag goes into the arguments bundle under ARG_SECOND, so it survives fragment
         * re-creation.
         */
        fun create(second: Boolean): AdsFragment = AdsFragment().apply { arguments = bundleOf(ARG_SECOND to second) }
    }
}
