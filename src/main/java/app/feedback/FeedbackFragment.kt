/*
 * A feedback screen with three mutually exclusive toggles, an address field and a send button,
 * backed by a FeedbackViewModel. Each toggle reports through SyncCheckedListener into select,
 * which keeps at most one choice and shows the url field for choice 0 and the search field for
 * choice 1. The back and send buttons, the three text labels and the view model's result are
 * handled by shared listener classes bound to this fragment.
 */
package app.feedback

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import app.bridge.CallbackAdapter
import core.UrlValidator
import app.listeners.WebNavClickListener
import app.listeners2.ActionClickListener2
import app.listeners2.DispatchClickListener
import app.listeners2.MenuClickListener
import app.listeners2.MiscActionClickListener
import base.BaseFragment
import com.dorvetor.screenmirroring.miracast.sharescreen.R
import ui.binding.FragmentFeedbackBinding

/**
 * Feedback form: pick what went wrong, give the page, send. The screen closes once the server
 * answers.
 */
class FeedbackFragment : BaseFragment() {
    companion object {
        /** The address with a scheme, or "" when it is no web address. */
        @JvmStatic
        fun normalizeUrl(fragment: FeedbackFragment, url: String): String {
            val address = if (url.startsWith("http://") || url.startsWith("https://")) url else "http://$url"
            return if (UrlValidator.isValid(address)) address else ""
        }
    }

    /**
     * Must be set before onCreateView, which reads it to build the view model.
     */
    lateinit var viewModelFactory: ViewModelProvider.Factory
    lateinit var viewModel: FeedbackViewModel

    @JvmField
    var binding: FragmentFeedbackBinding? = null

    /** -1 nothing picked, 0 the page, 1 the video, 2 something else. */
    @JvmField
    var selectedIndex = -1

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        viewModel = ViewModelProvider(this, viewModelFactory)[FeedbackViewModel::class.java]
        binding = FragmentFeedbackBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun initView() {
        val binding = binding!!
        binding.toolbarLayout.tvTitle.setText(R.string.txt_feedback)
        binding.toolbarLayout.ivBack.setOnClickListener(WebNavClickListener(this, 2))
        binding.tvFirst.setOnClickListener(MiscActionClickListener(this, 3))
        binding.tvSecond.setOnClickListener(ActionClickListener2(this, 2))
        binding.tvThird.setOnClickListener(MenuClickListener(this, 3))
        // SyncCheckedListener turns kinds 0, 2 and 3 into indexes 0, 1 and 2, matching the toggle
        // order in select.
        binding.firstToggle.setOnCheckedChangeListener(SyncCheckedListener(this, 0))
        binding.secondToggle.setOnCheckedChangeListener(SyncCheckedListener(this, 2))
        binding.toggle.setOnCheckedChangeListener(SyncCheckedListener(this, 3))
        binding.btnSend.setOnClickListener(DispatchClickListener(this, 2))
        viewModel.result.observe(viewLifecycleOwner, CallbackAdapter(this, 6))
    }

    /** One choice at a time; the page and video choices show their address field. */
    fun select(index: Int, checked: Boolean) {
        val binding = binding ?: return
        if (checked) {
            selectedIndex = index
            // Unchecking the other toggles fires their listeners with checked false. Those calls
            // leave selectedIndex alone, because it no longer equals their index. For example,
            // select(1, true) unchecks toggle 0, and the resulting select(0, false) keeps the
            // index at 1.
            listOf(binding.firstToggle, binding.secondToggle, binding.toggle).forEachIndexed { i, toggle ->
                if (i != index) toggle.isChecked = false
            }
        } else if (selectedIndex == index) {
            // Unchecking the toggle that holds the current choice leaves nothing picked, which
            // hides both fields below.
            selectedIndex = -1
        }
        binding.urlInput.visibility = if (selectedIndex == 0) View.VISIBLE else View.GONE
        binding.searchInput.visibility = if (selectedIndex == 1) View.VISIBLE else View.GONE
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Once binding is null, select returns early, so late toggle callbacks do nothing.
        binding = null
    }
}
