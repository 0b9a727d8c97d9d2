package adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.s_2
import androidx.lifecycle.c0_2
import androidx.viewpager2.adapter.FragmentStateAdapter
import ui.media.MediaFragment

/**
 * One MediaFragment per tab title. Each page gets its position and the shared isShowFolder.
 */
class FolderTabPagerAdapter(fm: s_2, val isShowFolder: c0_2<Boolean>) :
    FragmentStateAdapter(fm.m0(), fm.D) {

    override fun getItemCount(): Int = TabTitles.tabTitles.size

    override fun createFragment(position: Int): Fragment = MediaFragment(position, isShowFolder)
}
