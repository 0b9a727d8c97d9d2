/*
 * Supplies three fixed ViewPager2 pages, each a TutorialFragment given its position: 0, 1 or 2.
 */
package adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import ui.media.TutorialFragment

class HomePagerAdapter(fm: FragmentActivity) :
    FragmentStateAdapter(fm.supportFragmentManager, fm.lifecycle) {

    override fun getItemCount(): Int = 3

    override fun createFragment(position: Int): Fragment = TutorialFragment(position)
}
