/*
 * A search screen whose top field sends key input through SearchKeyListener and follows the
 * HomeViewModel's current url and address text. onCreateView caches the binding's views in
 * lateinit fields, so initView and the keyboard and enable helpers must run after it.
 */
package app.home

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.AutoCompleteTextView
import androidx.appcompat.app.ActionBar
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import app.bridge.CallbackAdapter
import app.bundle2.DispatchCallback
import base.BaseFragment
import ui.binding.FragmentHomeBinding

/**
 * A search page: a url or search typed in the top field opens in the page's web view.
 */
class HomeFragment : BaseFragment() {
    /**
     * Must be set before initView, which uses it to obtain the view model.
     */
    lateinit var viewModelFactory: ViewModelProvider.Factory

    lateinit var homeViewModel: HomeViewModel

    @JvmField
    var binding: FragmentHomeBinding? = null

    lateinit var clTop: View

    lateinit var clSearch: View

    lateinit var autoCompleteTextView: AutoCompleteTextView

    @JvmField
    var actionBar: ActionBar? = null

    @JvmField
    var searchSubmitted = false

    @JvmField
    var urlSet = false

    @JvmField
    var isBrowsing = false

    @JvmField
    var currentUrl = ""

    @JvmField
    var currentText = ""

    @JvmField
    var inactive = false

    @JvmField
    var hasWebsiteResult = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val homeBinding = FragmentHomeBinding.inflate(inflater, container)
        binding = homeBinding
        clTop = homeBinding.clTop
        clSearch = homeBinding.clSearch
        autoCompleteTextView = homeBinding.etSearch
        return homeBinding.root
    }

    override fun initView() {
        homeViewModel = ViewModelProvider(this, viewModelFactory)[HomeViewModel::class.java]
        actionBar = (requireActivity() as AppCompatActivity).supportActionBar
        autoCompleteTextView.setOnKeyListener(SearchKeyListener(this))
        // Each new url is loaded into the web view.
        homeViewModel.currentUrl.observe(viewLifecycleOwner, DispatchCallback(this, 0))
        // The address shown in the search bar follows urlText.
        homeViewModel.urlText.observe(viewLifecycleOwner, CallbackAdapter(this, 0))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Only binding is cleared. clTop, clSearch and autoCompleteTextView keep pointing at the
        // old views until the next onCreateView.
        binding = null
    }

    fun setKeyboardVisible(visible: Boolean) {
        val imm = requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        if (visible) {
            imm.showSoftInput(autoCompleteTextView, 0)
        } else {
            // Hiding goes through the field's window token, so the keyboard is closed for that
            // window whichever view holds focus.
            imm.hideSoftInputFromWindow(autoCompleteTextView.windowToken, 0)
        }
    }

    fun setActive(active: Boolean) {
        // While disabled, the field takes no typing or key events, so SearchKeyListener is not
        // reached.
        autoCompleteTextView.isEnabled = active
    }
}
