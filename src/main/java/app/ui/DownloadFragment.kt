/*
 * Hosts the download screen: two toolbars over a tabbed ViewPager2 whose pages come from
 * DownloadPagerAdapter. onCreateView inflates the binding, and setupViews then wires the pager,
 * tabs and both toolbars, so setupViews must run after onCreateView. Taps on the top toolbar's
 * menu go through onOptionsItemSelected, which finds the current page and, when it is a
 * VideoDownloadFragment, drives its edit mode and selection. The top toolbar is the normal state
 * and the bottom one the edit state. Entering delete mode swaps them, and onDeleteAll swaps them
 * back when nothing is selected.
 */
package app.ui

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.widget.ViewPager2
import app.bundle.TabStrategy
import app.dialog.ConfirmClickListener
import app.feedback.FeedbackFragment
import app.listeners.ControlMenuClickListener
import app.listeners.TutorialClickListener
import app.menu.ToolbarMenuClickListener
import app.settings.SettingsFragment
import ui.binding.MainTabsBinding
import com.google.android.material.tabs.TabLayoutMediator
import com.dorvetor.screenmirror.web.utils.IntentActivity
import com.dorvetor.screenmirroring.miracast.sharescreen.R
import base.BaseFragment

class DownloadFragment : BaseFragment() {

    /**
     * Must be assigned before onCreateView runs, or reading it there throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Assigned in setupViews, so the menu handlers that read it throw if they run before then.
     */
    lateinit var downloadPagerAdapter: DownloadPagerAdapter

    @JvmField
    var _binding: MainTabsBinding? = null
    /**
     * Non-null access to _binding; it throws NullPointerException whenever _binding is still null,
     * as it is before onCreateView sets it.
     */
    private val binding get() = _binding!!

    private val pageChangeCallback = PageChangeCallback()

    private inner class PageChangeCallback : ViewPager2.OnPageChangeCallback() {
        override fun onPageScrollStateChanged(state: Int) {}
        override fun onPageScrolled(
            position: Int,
            positionOffset: Float,
            positionOffsetPixels: Int
        ) {
        }

        override fun onPageSelected(position: Int) {

            binding.viewPager.setCurrentItem(position)

        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Obtains the DownloadViewModel through the injected factory, scoped to this fragment.
        ViewModelProvider(this, viewModelFactory).get(DownloadViewModel::class.java)
        _binding = MainTabsBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Asks before deleting. Yes hands the page to ConfirmClickListener with 1, and No only
     * dismisses the dialog because its listener is null.
     */
    private fun confirmDelete(fragment: VideoDownloadFragment) {
        AlertDialog.Builder(fragment.requireContext())
            .setTitle(R.string.txt_confirm)
            .setMessage(R.string.txt_noti_delete_files).setPositiveButton(
                R.string.txt_yes, ConfirmClickListener(fragment, 1)
            ).setNegativeButton(R.string.txt_no, null).show()
    }

    @SuppressLint("NonConstantResourceId")
    override fun onOptionsItemSelected(item: MenuItem): Boolean {

        // Each branch that works on a page resolves it from the pager's current item and acts only
        // when it is a VideoDownloadFragment, so other pages are ignored.
        when (item.itemId) {

            R.id.navigation_delete -> {
                binding.toolbarTop.visibility = View.GONE
                binding.toolbarBottom.visibility = View.VISIBLE
                val fragment = downloadPagerAdapter.getFragment(binding.viewPager.currentItem)
                if (fragment is VideoDownloadFragment) fragment.setEditMode(
                    true
                )
            }

            R.id.navigation_delete_all -> {
                val fragment = downloadPagerAdapter.getFragment(binding.viewPager.currentItem)
                if (fragment is VideoDownloadFragment) {
                    onDeleteAll(fragment)
                }
            }

            R.id.navigation_select_all -> {
                val fragment = downloadPagerAdapter.getFragment(binding.viewPager.currentItem)
                if (fragment is VideoDownloadFragment) {
                    // Toggles the selection: with any item selected it clears all, and with none
                    // selected it selects all.
                    fragment.setSelectAll(!fragment.hasSelection)
                }
            }

            R.id.navigation_setting -> {
                startActivity(
                    IntentActivity.newIntent(requireContext(), SettingsFragment::class.java)
                )
            }

            R.id.navigation_feedback -> {
                startActivity(
                    IntentActivity.newIntent(requireContext(), FeedbackFragment::class.java)
                )
            }
        }
        // Returns true for every item, including ids not matched above, so the click always counts
        // as handled.
        return true
    }

    private fun showNormalToolbar() {
        binding.toolbarTop.setVisibility(View.VISIBLE)
        binding.toolbarBottom.setVisibility(View.GONE)
    }


    /**
     * With nothing selected, leaves edit mode, clears the selection and restores the top toolbar;
     * otherwise the deletion needs confirmation first.
     */
    private fun onDeleteAll(fragment: VideoDownloadFragment) {
        if (!fragment.hasSelection) {
            fragment.setEditMode(false)
            fragment.setSelectAll(false)
            showNormalToolbar()
        } else {
            confirmDelete(fragment)
        }
    }

    override fun setupViews() {
        // Swiping is off, so pages change only through the tabs.
        binding.viewPager.isUserInputEnabled = false
        downloadPagerAdapter = DownloadPagerAdapter(this)
        binding.viewPager.adapter = downloadPagerAdapter
        binding.viewPager.registerOnPageChangeCallback(pageChangeCallback)

        binding.toolbarTop.setTitle(R.string.txt_download)
        binding.toolbarTop.inflateMenu(R.menu.menu_download)
        binding.toolbarTop.setNavigationIcon(R.drawable.ic_arrow_back_tool_bar)
        binding.toolbarTop.setNavigationOnClickListener(TutorialClickListener(this, 6))
        // Routes the top toolbar's menu taps through onOptionsItemSelected, the same handler as
        // the options menu.
        binding.toolbarTop.setOnMenuItemClickListener(::onOptionsItemSelected)
        // The delete entry is hidden on Android 10
        binding.toolbarTop.menu.findItem(R.id.navigation_delete)
            .setVisible(Build.VERSION.SDK_INT != Build.VERSION_CODES.Q)

        binding.toolbarBottom.setTitle(R.string.txt_download)
        binding.toolbarBottom.inflateMenu(R.menu.menu_download_2)
        binding.toolbarBottom.setNavigationIcon(R.drawable.ic_arrow_back_tool_bar)
        binding.toolbarBottom.setNavigationOnClickListener(
            ControlMenuClickListener(
                this, 5
            )
        )
        binding.toolbarBottom.setOnMenuItemClickListener(
            ToolbarMenuClickListener(
                this, 5
            )
        )

        // Links the tab headers to the pager pages, using TabStrategy.DEFAULT to set up each tab;
        // attach needs the pager's adapter already set, which is why it comes last.
        val tabLayoutMediator =
            TabLayoutMediator(binding.tabLayout, binding.viewPager, TabStrategy.DEFAULT)
        tabLayoutMediator.attach()
    }
}
