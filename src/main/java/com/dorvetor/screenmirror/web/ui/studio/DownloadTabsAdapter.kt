/*
 * Pager adapter for the downloads screen: position 1 is the audio tab and every other position is
 * the video tab, for both fragment and title; only the shown tab is resumed.
 */
package com.dorvetor.screenmirror.web.ui.studio

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import app.ui.AudioDownloadFragment
import app.ui.VideoDownloadFragment
import com.dorvetor.screenmirroring.miracast.sharescreen.R

/**
 * The download screen's two tabs: downloaded videos and downloaded audio.
 */
class DownloadTabsAdapter(private val activity: AppCompatActivity) :
    FragmentPagerAdapter(activity.supportFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
    override fun getCount(): Int = 2

    /**
     * FragmentPagerAdapter calls this only when it holds no fragment for the position, so each
     * newInstance runs once per kept tab.
     */
    override fun getItem(position: Int): Fragment =
        if (position == 1) AudioDownloadFragment.newInstance() else VideoDownloadFragment.newInstance()

    override fun getPageTitle(position: Int): CharSequence =
        activity.getString(if (position == 1) R.string.txt_audio else R.string.txt_video)
}
