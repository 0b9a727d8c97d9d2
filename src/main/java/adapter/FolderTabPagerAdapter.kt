/*
 * Backs a ViewPager2 with one MediaFragment per entry in TabTitles. Each fragment is built with
 * its position and the shared isShowFolder LiveData, so every page sees the same flag.
 */
package adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import androidx.viewpager2.adapter.FragmentStateAdapter
import ui.media.MediaFragment

class FolderTabPagerAdapter(fm: FragmentActivity, val isShowFolder: MutableLiveData<Boolean>) :
    FragmentStateAdapter(fm.supportFragmentManager, fm.lifecycle) {

    override fun getItemCount(): Int = TabTitles.tabTitles.size

    override fun createFragment(position: Int): Fragment = MediaFragment(position, isShowFolder)
}
