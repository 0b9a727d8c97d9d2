/*
 * Runs the media screen, and the view model's showFolders feeds both the folder pager and an
 * observer. On each resume, if MediaRepository holds no items and any permission in
 * Permissions.permissions is missing, it requests them and stops there. Otherwise initAds loads
 * the repository first when it is empty, then calls showBannerAd, which builds the pager, adds a
 * banner ad and clears resumeLoadEnabled so that later resumes skip setup. onCreate must inflate
 * binding first, since every later step uses its views.
 */
package com.dorvetor.screenmirror.activity

import android.content.pm.PackageManager
import android.os.Bundle
import android.util.Log
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.app.ActivityCompat
import adapter.FolderTabPagerAdapter
import ads.BannerAdListener
import app.callback.CallbackAdapter
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.BaseAdView
import com.dorvetor.screenmirroring.miracast.sharescreen.R
import androidx.core.content.ContextCompat
import databinding.MediaBinding
import functions.ViewPagerSetup
import permission.Permissions
import app.filemanager.MediaRepository
import ui.MediaViewModel
import app.listeners2.MenuClickListener

class MediaActivity : AppCompatActivity() {
    lateinit var binding: MediaBinding

    val viewModel: MediaViewModel by viewModels()

    // Cleared once the pager and the banner have been set up
    var resumeLoadEnabled = true

    // Sets up the folder pager and loads the banner ad
    fun showBannerAd() {
        // Cleared before any setup, so a loadData callback that arrives afterwards finds false and
        // does not build a second pager and banner.
        resumeLoadEnabled = false
        val pagerAdapter = FolderTabPagerAdapter(this, viewModel.showFolders)
        // Keeps three pages on each side of the current one alive instead of recreating them on
        // swipe.
        binding.viewPager.offscreenPageLimit = 3
        // Posted to the pager's message queue, so it runs later on the UI thread rather than
        // inside this call.
        binding.viewPager.post(ViewPagerSetup(this, pagerAdapter, 2))
        val adContainer = binding.adContainer
        Log.d("Banner", "loadAndShow")
        val adView: BaseAdView = AdView(adContainer.context)
        adView.setAdSize(AdSize.BANNER)
        adView.adUnitId = "ca-app-pub-0000000000000000/0000000000"
        // The ad view is in the container before loading starts, and the listener is given that
        // same container.
        adContainer.addView(adView)
        adView.adListener = BannerAdListener(adContainer)
        adView.loadAd(AdRequest.Builder().build())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Light mode is fixed before super.onCreate, so the first inflation already uses it.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        super.onCreate(savedInstanceState)
        binding = MediaBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setSupportActionBar(binding.toolBar)
        // The non-null assertions hold only because setSupportActionBar ran just above.
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setDisplayShowHomeEnabled(true)
        supportActionBar!!.title = resources.getString(R.string.media)

        binding.imgReadFile.setOnClickListener(MenuClickListener(this, 0))
        // The observer is bound to this activity's lifecycle and gets updates only while it is
        // started.
        viewModel.showFolders.observe(this, CallbackAdapter(this, 6))
    }

    override fun onResume() {
        super.onResume()
        if (MediaRepository.allItems.isEmpty()) {
            // Nothing loaded yet: the required permissions must be granted before loading
            val permissions = Permissions.permissions
            // all on an empty permission array returns true, so an empty list lets loading go
            // ahead.
            val allGranted = permissions.all { ContextCompat.checkSelfPermission(this, it) == PackageManager.PERMISSION_GRANTED }
            if (allGranted.not()) {
                ActivityCompat.requestPermissions(this, Permissions.permissions, 0b1)
                // Nothing loads now; the check runs again on the next onResume.
                return
            }
            if (resumeLoadEnabled) initAds()
        } else {
            // With cached items, no permission check is made; for example, cached items and a true
            // flag go straight to showBannerAd through initAds.
            if (resumeLoadEnabled) initAds()
        }
    }

    /**
     * Loads the shared items first only when none are cached. Either way, showBannerAd runs once
     * for this activity: a load that ends after a later onResume has set it up does nothing.
     */
    fun initAds() {
        if (MediaRepository.allItems.isEmpty()) {
            // The flag is checked again when the load finishes, because a resume in the meantime
            // may already have run setup.
            MediaRepository.loadData(application) { if (resumeLoadEnabled) showBannerAd() }
        } else {
            showBannerAd()
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        // The toolbar's up arrow acts the same as the back button.
        onBackPressed()
        return true
    }
}
