/*
 * Pages two AdsFragment instances, built once in init with false and true flags.
 */
package ads

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

class AdPagerAdapter(fragment: Fragment) :
    FragmentStateAdapter(fragment.childFragmentManager, fragment.lifecycle) {
    val firstFragment: AdsFragment
    val secondFragment: AdsFragment

    init {
        firstFragment = AdsFragment.create(false)
        secondFragment = AdsFragment.create(true)
    }

    override fun getItemCount(): Int = 2
    /**
     * Any position except 0 returns the second fragment, and each call returns the same stored
     * instance.
     */
    override fun createFragment(position: Int): Fragment {
        return if (position == 0) firstFragment else secondFragment
    }
}
