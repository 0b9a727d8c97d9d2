package functions

import adapter.FolderTabPagerAdapter
import app.bundle.CallbackAdapter2
import com.dorvetor.screenmirror.activity.MediaActivity
import com.google.android.material.tabs.TabLayoutMediator

/**
 * Gives the media pager its adapter and ties the tab strip to it (titles from CallbackAdapter2).
 */
class ViewPagerSetup(
    private val activity: MediaActivity,
    private val adapter: FolderTabPagerAdapter,
    private val kind: Int
) : Runnable {
    override fun run() {
        activity.binding.viewPager.adapter = adapter
        TabLayoutMediator(activity.binding.tabLayout, activity.binding.viewPager, CallbackAdapter2(activity, kind)).attach()
    }
}
