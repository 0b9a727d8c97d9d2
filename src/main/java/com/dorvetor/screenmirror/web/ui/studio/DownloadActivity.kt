/*
 * Hosts a tabbed download screen: it inflates the layout, binds its tab strip, toolbar and pager
 * by hand, connects the pager to a tabs adapter and a page-change listener, and reads an
 * "is_download" extra once in onCreate. That stored flag later decides, for both the toolbar's up
 * arrow and the back button, whether the screen simply closes or first opens WebActivity.
 */
package com.dorvetor.screenmirror.web.ui.studio

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.viewbinding.ViewBindings
import androidx.viewpager.widget.ViewPager

import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout
import com.dorvetor.screenmirror.web.ui.WebActivity
import com.dorvetor.screenmirroring.miracast.sharescreen.R

import databinding.ActivityDownloadBinding

import listener.DownloadPageChangeListener

class DownloadActivity : AppCompatActivity() {

    private lateinit var binding: ActivityDownloadBinding
    /**
     * Copied from the "is_download" extra. It stays 0 when the extra is absent, and 0 makes
     * leaving this screen open WebActivity.
     */
    private var downloadFlag = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val view: View = layoutInflater.inflate(R.layout.activity_download, null, false)
        // The cast throws ClassCastException unless the layout's root is an AppBarLayout.
        val appBarLayout = view as AppBarLayout
        // Id of the child view being looked up, reported when it is missing
        var missingId = R.id.tabs
        // Each successful lookup moves missingId on to the next id before that id is tried. When a
        // lookup returns null, the throw below names that exact view; for example, if the tabs are
        // found but the toolbar is not, the message names the toolbar.
        val tabLayout = ViewBindings.findChildViewById<TabLayout>(view, R.id.tabs)
        if (tabLayout != null) {
            missingId = R.id.toolbar
            val toolbar = ViewBindings.findChildViewById<Toolbar>(view, R.id.toolbar)
            if (toolbar != null) {
                missingId = R.id.view_pager
                val pager = ViewBindings.findChildViewById<ViewPager>(view, R.id.view_pager)
                if (pager != null) {
                    binding = ActivityDownloadBinding(appBarLayout, appBarLayout, tabLayout, toolbar, pager)
                    setContentView(appBarLayout)

                    setSupportActionBar(toolbar)
                    // setSupportActionBar has just run, so the action bar is non-null here. Its up
                    // arrow arrives in onOptionsItemSelected as android.R.id.home.
                    supportActionBar!!.setDisplayHomeAsUpEnabled(true)
                    supportActionBar!!.show()
                    with(binding) {
                        viewPager.adapter = DownloadTabsAdapter(this@DownloadActivity)
                        tabs.setupWithViewPager(viewPager)
                        viewPager.addOnPageChangeListener(DownloadPageChangeListener(this@DownloadActivity))
                    }

                    intent?.run {
                        downloadFlag = getIntExtra("is_download", 0)
                    }
                    return
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Every item is reported as handled, but only home has an effect.
        return when (item.itemId) {
            android.R.id.home -> {
                navigateBack()
                true
            }

            else -> true
        }
    }

    private fun navigateBack() {
        if (downloadFlag != 0) {
            finish()
        } else {
            startActivity(Intent(this@DownloadActivity, WebActivity::class.java))
            finish()
        }
    }

    override fun onBackPressed() {
        navigateBack()
    }
}
