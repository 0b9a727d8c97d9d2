package app.ui

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

class DownloadPagerAdapter(private val fragment: Fragment) : FragmentStateAdapter(fragment.childFragmentManager, fragment.lifecycle) {

    /**
     * Both pages are built with the adapter, and createFragment returns these same instances. After
     * a recreation the pager shows the pages it restored instead, so getFragment looks them up.
     */
    private val firstFragment: VideoDownloadFragment = VideoDownloadFragment.newInstance()
    val secondFragment: AudioDownloadFragment = AudioDownloadFragment.newInstance()

    /**
     * With a count of 1, only position 0 exists, so only the video page is shown.
     */
    override fun getItemCount(): Int = 1

    override fun createFragment(position: Int): Fragment {
        // Every position other than 1 maps to the video page.
        return if (position == 1) secondFragment else firstFragment
    }

    fun getFragment(position: Int): Fragment {
        // The pager adds each page under the tag "f" + its item id.
        return fragment.childFragmentManager.findFragmentByTag("f" + getItemId(position))
            ?: if (position == 1) secondFragment else firstFragment
    }

}
