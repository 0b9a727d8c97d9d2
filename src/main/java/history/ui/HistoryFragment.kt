/*
 * Shows stored history in a list. The view model loads the entries, the history observer feeds
 * them into HistoryAdapter and derives the empty flag, and a second observer shows the no-history
 * text from that flag. A row tap hands the URL to the host activity's WebViewCallbacks and
 * dismisses. The row action opens a PopupWindow with four options, each given a listener built
 * from that entry's URL.
 */
package history.ui

import ads.NativeAds
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.core.FileSizeFormatter
import app.core.ScreenSize
import app.data2.HistoryEntry
import app.dialog.BookmarksDialogBuilder
import app.dialog.HistoryDeleteClickListener
import app.dialog.OpenUrlClickListener
import app.dialog.PopupActionListener
import app.dialog.PopupMenuClickListener
import app.listeners2.ActionClickListener2
import app.listeners2.MiscActionClickListener
import base.BaseFragment
import com.dorvetor.screenmirroring.miracast.sharescreen.R
import ui.binding.FragmentHistoryBinding
import ui.binding.PopupWindowActionHistoryBinding
import webview.WebViewCallbacks

class HistoryFragment: BaseFragment() {
    lateinit var viewModel: HistoryViewModel
    lateinit var historyAdapter: HistoryAdapter
    lateinit var viewModelFactory: ViewModelProvider.Factory
    lateinit var bookmarksDialogBuilder: BookmarksDialogBuilder
    lateinit var uiController: WebViewCallbacks

    var _binding: FragmentHistoryBinding? = null
    /**
     * Throws while _binding is null, so views can only be reached after onCreateView has inflated
     * it.
     */
    private val binding get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setupDialog()

        // dialog may be null here, and then the status bar color is not applied.
        dialog?.window?.apply {
            statusBarColor = Color.WHITE
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // The host activity must implement WebViewCallbacks, or this cast throws. viewModelFactory
        // must already be assigned, or the lateinit read throws.
        uiController = requireActivity() as WebViewCallbacks
        viewModel = ViewModelProvider(this, viewModelFactory)[HistoryViewModel::class.java]
        _binding = FragmentHistoryBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun observeViewModel() {
        viewModel.history.observe(viewLifecycleOwner) {
            historyAdapter.items = it
            // The view model never sets this flag itself; it is derived from each delivered list,
            // so an empty list makes tvNoHistory visible.
            viewModel.mutableEmpty.value = it.isEmpty()
        }

        viewModel.empty.observe(viewLifecycleOwner) {
            binding.tvNoHistory.isVisible = it
        }
    }

    override fun setupViews() {

        historyAdapter = HistoryAdapter(
            itemLongClickListener = { entry, anchorView ->
                PopupWindow().apply {
                    // Each long press builds a new popup with freshly inflated content, so every
                    // listener is bound to this entry's URL.
                    contentView = PopupWindowActionHistoryBinding.inflate(
                        LayoutInflater.from(requireActivity())
                    ).let { popupBinding ->
                        popupBinding.tvOpenNewTab
                            .setOnClickListener(
                                OpenUrlClickListener(
                                    uiController,
                                    entry.url,
                                    this,
                                    {
                                        // This dismisses the whole fragment, not just the popup.
                                        this@HistoryFragment.dismiss()
                                    }
                                )
                            )
                        popupBinding.tvShare
                            .setOnClickListener(
                                PopupMenuClickListener(
                                    requireActivity(),
                                    entry.url,
                                    this,
                                    0
                                )
                            )
                        popupBinding.tvCopyLink
                            .setOnClickListener(
                                PopupActionListener(
                                    bookmarksDialogBuilder,
                                    entry.url, this, 0
                                )
                            )
                        popupBinding.tvDelete
                            .setOnClickListener(
                                HistoryDeleteClickListener(
                                    bookmarksDialogBuilder,
                                    entry.url, uiController,
                                    this
                                )
                            )
                        popupBinding.root
                    }
                    width = FileSizeFormatter.dpToPx(requireActivity(), 190)
                    height = ViewGroup.LayoutParams.WRAP_CONTENT
                    isFocusable = true
                    // location ends up either as (0, 0), meaning drop down below the anchor, or as
                    // a screen position at which to show the popup.
                    val location = IntArray(2)
                    anchorView.getLocationOnScreen(location)
                    // Drop down below the anchor when there is room, otherwise show above it
                    if (ScreenSize.screenHeight(requireActivity())
                        > (location[1] + FileSizeFormatter.dpToPx(requireActivity(), 250)))
                    {
                        // Zeroing is the signal read below to use showAsDropDown. Take a screen
                        // height of 2000 and a dpToPx(250) of 750. An anchor at y 1000 gives 2000
                        // > 1750, so the popup drops down. An anchor at y 1400 fails 2000 > 2150,
                        // so y becomes 1400 minus dpToPx(192).
                        location[0] = 0
                        location[1] = 0
                    } else {
                        location[1] -= FileSizeFormatter.dpToPx(requireActivity(), 192)
                    }
                    if (location[0] == 0 && location[1] == 0) {
                        showAsDropDown(anchorView)
                    } else {
                        // Uses the anchor's screen x and the raised y, so the popup sits above the
                        // row it belongs to.
                        showAtLocation(anchorView, Gravity.TOP, location[0], location[1])
                    }
                    com.bumptech.glide.PopupWindows.dimBehind(this)
                }
            },
            itemClickListener = ::handleItemClick
        )

        binding.apply {
            toolbarLayout.tvTitle.text = getString(R.string.txt_menu_history)
            toolbarLayout.ivBack.setOnClickListener(
                MiscActionClickListener(
                    this@HistoryFragment, 4
                )
            )
            toolbarLayout.ivMore.isVisible = true
            toolbarLayout.ivMore.setOnClickListener(
                ActionClickListener2(this@HistoryFragment, 3)
            )

            recycler.run {
                layoutManager = LinearLayoutManager(this@HistoryFragment.context)
                adapter = historyAdapter
            }
        }
        // The load is asynchronous and its result arrives through the history observer, which
        // writes to historyAdapter, so the adapter is created before this call.
        viewModel.loadHistory()

        NativeAds.load(binding.template2)
    }

    private fun handleItemClick(entry: HistoryEntry) {
        // Reports the URL as loading, navigates to it through the host, then closes.
        uiController.onLoadingState(entry.url, true)
        uiController.onUrlChanged(entry.url)
        dismiss()
    }
}
