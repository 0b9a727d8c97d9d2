package adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.s_2
import androidx.viewpager2.adapter.FragmentStateAdapter
import ui.media.TutorialFragment

class HomePagerAdapter(fm: s_2) :
    FragmentStateAdapter(fm.m0(), fm.D) {

    /**
     * Three fixed tutorial pages; TutorialFragment receives positions 0 to 2.
     */
    override fun getItemCount(): Int = 3

    override fun createFragment(position: Int): Fragment = TutorialFragment(position)
}
