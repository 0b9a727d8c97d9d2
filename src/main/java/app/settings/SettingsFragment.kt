/*
 * Builds the settings screen: onCreateView inflates the layout and stores its binding, and
 * initView uses that binding to fill the title, download path and sync switch, wire each row to a
 * listener, and request native ads. initView dereferences the binding with !!, so it relies on
 * onCreateView having run first. The binding is shared with AdFailureListener, which hides the ad
 * template on failure.
 */
package app.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.nativead.NativeAdOptions
import com.dorvetor.screenmirroring.miracast.sharescreen.R
import com.dorvetor.screenmirroring.miracast.sharescreen.databinding.FragmentSettingBinding
import app.bundle2.NativeAdCallback
import app.feedback.SyncCheckedListener
import app.listeners2.ActionClickListener
import app.listeners2.DispatchClickListener
import app.listeners2.FeatureClickListener
import app.listeners2.NavigationClickListener
import base.BaseFragment
import app.listeners.PlayerControlClickListener
import app.listeners.TutorialClickListener
import media.util.MediaUtils
import preferences.UserPreferences

class SettingsFragment : BaseFragment() {
    lateinit var userPreferences: UserPreferences
    /**
     * Public field so outside listeners such as AdFailureListener can reach the views; it stays
     * null until onCreateView binds the layout.
     */
    @JvmField
    var binding: FragmentSettingBinding? = null
    /**
     * onCreateView uses this to get SettingsViewModel; reading it before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewModelFactory: ViewModelProvider.Factory
    
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val viewModel = ViewModelProvider(this, viewModelFactory)[SettingsViewModel::class.java]
        val view = inflater.inflate(R.layout.fragment_setting, container, false)
        // Binding the inflated view fills the field that initView and AdFailureListener later
        // dereference with !!.
        binding = FragmentSettingBinding.bind(view)
        return binding!!.root
    }
    
    override fun initView() {
        val settings = binding!!
        settings.toolbarLayout.title.text = getString(R.string.txt_menu_setting)
        val textView = settings.tvPath
        // Create the download folder if it is missing before showing its path
        if (MediaUtils.mBaseDir.exists().not()) MediaUtils.mBaseDir.mkdirs()
        textView.text = MediaUtils.mBaseDir.absolutePath
        settings.switchSync.isChecked = userPreferences.isSyncEnabled()
        // The listener is attached only after the stored value has been applied, so restoring the
        // switch state does not fire SyncCheckedListener.
        binding!!.switchSync.setOnCheckedChangeListener(SyncCheckedListener(this, 1))
        settings.tvDownloadWifi.setOnClickListener(FeatureClickListener(this, 4))
        settings.toolbarLayout.backButton.setOnClickListener(PlayerControlClickListener(this, 3))
        settings.tvRemoveADS.setOnClickListener(FeatureClickListener(this, 5))
        settings.tvHelp.setOnClickListener(NavigationClickListener(this, 3))
        settings.tvMoreSetting.setOnClickListener(TutorialClickListener(this, 5))
        settings.tvDownloadLocation.setOnClickListener(DownloadLocationClickListener)
        // Requests up to three native ads: each loaded ad goes to NativeAdCallback, and a failed
        // load goes to AdFailureListener.
        AdLoader.Builder(
            requireContext(),
            "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX"
        ).forNativeAd(NativeAdCallback(this, 6)
        ).withAdListener(AdFailureListener(this))
            .withNativeAdOptions(
                NativeAdOptions.Builder().build()
            ).build().loadAds(AdRequest.Builder().build(), 3)
    }
    
    override fun onDestroyView() {
        super.onDestroyView()
    }
}
