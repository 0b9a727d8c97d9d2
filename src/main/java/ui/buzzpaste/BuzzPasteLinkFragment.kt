/*
 * Shows a two-part screen for pasting and opening a link. onCreateView inflates the layout, checks
 * that every required child view exists and keeps a subset of them in a BuzzPasteLinkBinding.
 * initViews then reads that binding to set toolbar titles and icons, bold step texts and click
 * listeners. The binding field is what links the two calls, so onCreateView must run first. The
 * cache map is emptied when the view is destroyed, and showUnsupportedSource shows an error toast.
 */
package ui.buzzpaste

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import app.listeners2.ActionClickListener2
import app.listeners2.ClickListener
import app.listeners2.MenuClickListener
import app.listeners2.MiscActionClickListener
import base.BaseFragment
import preferences.UserPreferences
import webui.CustomToast
import com.bumptech.glide.StepText
import com.dorvetor.screenmirroring.miracast.sharescreen.R
import java.util.LinkedHashMap
import ui.binding.BuzzPasteLinkBinding
import ui.binding.ToolbarBinding

class BuzzPasteLinkFragment : BaseFragment() {

    /**
     * Null until onCreateView returns, so code that reads it with !! must run after view creation.
     */
    var binding: BuzzPasteLinkBinding? = null
    lateinit var userPreferences: UserPreferences

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false, so the fragment framework adds the returned view to the
        // container.
        val view = inflater.inflate(
            R.layout.fragment_buzz_paste_link,
            container,
            false
        )

        // Each lookup, including those whose results are not passed into the binding, aborts
        // inflation with a named error if its id is absent.
        val btnGoToWeb = ViewBindings.findChildViewById<Button>(view, R.id.btnGoToWeb)
            ?: throw missingView(view, R.id.btnGoToWeb)
        val btnGoToWeb2 = ViewBindings.findChildViewById<Button>(view, R.id.btnGoToWeb2)
            ?: throw missingView(view, R.id.btnGoToWeb2)
        val btnPaste = ViewBindings.findChildViewById<Button>(view, R.id.btnPaste)
            ?: throw missingView(view, R.id.btnPaste)
        val btnPaste2 = ViewBindings.findChildViewById<Button>(view, R.id.btnPaste2)
            ?: throw missingView(view, R.id.btnPaste2)
        val edtLink = ViewBindings.findChildViewById<EditText>(view, R.id.edtLink)
            ?: throw missingView(view, R.id.edtLink)
        val edtLink2 = ViewBindings.findChildViewById<EditText>(view, R.id.edtLink2)
            ?: throw missingView(view, R.id.edtLink2)
        val imgReadFile = ViewBindings.findChildViewById<ImageView>(view, R.id.img_read_file)
            ?: throw missingView(view, R.id.img_read_file)
        val textDashboard = ViewBindings.findChildViewById<ImageView>(view, R.id.text_dashboard)
            ?: throw missingView(view, R.id.text_dashboard)
        val textDashboard2 = ViewBindings.findChildViewById<ImageView>(view, R.id.text_dashboard_2)
            ?: throw missingView(view, R.id.text_dashboard_2)
        val toolbarLayout = ViewBindings.findChildViewById<View>(view, R.id.toolbarLayout)
            ?: throw missingView(view, R.id.toolbarLayout)
        val toolbarBinding = ToolbarBinding.bind(toolbarLayout)
        val toolbarLayout2 = ViewBindings.findChildViewById<View>(view, R.id.toolbarLayout2)
            ?: throw missingView(view, R.id.toolbarLayout2)
        val toolbarBinding2 = ToolbarBinding.bind(toolbarLayout2)
        val tvHowToDownload = ViewBindings.findChildViewById<TextView>(view, R.id.tvHowToDownload)
            ?: throw missingView(view, R.id.tvHowToDownload)
        val tvOpenDownload = ViewBindings.findChildViewById<TextView>(view, R.id.tvOpenDownload)
            ?: throw missingView(view, R.id.tvOpenDownload)
        val tvOpenLink = ViewBindings.findChildViewById<TextView>(view, R.id.tvOpenLink)
            ?: throw missingView(view, R.id.tvOpenLink)
        val tvOrder1 = ViewBindings.findChildViewById<TextView>(view, R.id.tvOrder1)
            ?: throw missingView(view, R.id.tvOrder1)
        val tvOrder2 = ViewBindings.findChildViewById<TextView>(view, R.id.tvOrder2)
            ?: throw missingView(view, R.id.tvOrder2)
        // The cast requires the layout root to be a ConstraintLayout, or it throws
        // ClassCastException.
        binding = BuzzPasteLinkBinding(
            view as ConstraintLayout,
            btnGoToWeb, btnPaste, edtLink, toolbarBinding,
            toolbarBinding2, tvOpenDownload, tvOpenLink
        )
        return view
    }

    @JvmField
    val cache = LinkedHashMap<Int, View>()

    /**
     * getResourceName turns the numeric id into its full resource name, so the error names the
     * missing view. The Nothing return type lets call sites use it after the elvis operator.
     */
    private fun missingView(view: View, id: Int): Nothing {
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
    }

    /**
     * Clears the cache after the superclass tears down the view, so no View from the old hierarchy
     * stays referenced.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        clearFindViewByIdCache()
    }

    override fun initViews() {
        // Throws NullPointerException if called before onCreateView has set the binding.
        val binding = binding!!
        binding.toolbarLayout.tvTitle.setText(R.string.txt_buzz_video)
        binding.toolbarLayout2.tvTitle.setText(R.string.txt_buzz_video)
        binding.toolbarLayout.ivIcon.setImageResource(R.drawable.ic_buzz_video_120)
        // Only the first toolbar gets click listeners. The second gets its title and icon only.
        binding.toolbarLayout.ivIcon.setOnClickListener(ActionClickListener2(this, 6))
        binding.toolbarLayout2.ivIcon.setImageResource(R.drawable.ic_buzz_video_120)
        binding.toolbarLayout.btnAction.setOnClickListener(MiscActionClickListener(this, 5))
        // R.string.text_open_and is formatted with the buzz video name as its argument, and the
        // result is passed through StepText.boldFirstWord.
        binding.tvOpenLink.text =
            StepText.boldFirstWord(
                getString(
                    R.string.text_open_and,
                    getString(R.string.txt_buzz_video)
                )
            )
        // Same pattern as the line above, with the app name as the format argument.
        binding.tvOpenDownload.text =
            StepText.boldFirstWord(getString(R.string.text_open_and, getString(R.string.app_name)))
        binding.btnGoToWeb.setOnClickListener(MenuClickListener(this, 5))
        binding.btnPaste.setOnClickListener(ClickListener(this, 5))
    }

    override fun clearFindViewByIdCache() {
        cache.clear()
    }

    fun showUnsupportedSource() {
        // requireContext throws IllegalStateException if the fragment is not attached, so this
        // must only be called while it is.
        CustomToast.create(requireContext(), getString(R.string.txt_unsupported_source), 2).show()
    }
}
