/*
 * Shows the help screen. onCreateView binds the toolbar and three text views by hand into a
 * FragmentHelpBinding and stores it; onViewCreated then reads that binding to set the title and
 * version text and wire the back, feedback and privacy clicks. onViewCreated dereferences the
 * binding with !!, so it relies on onCreateView having run and returned normally.
 */
package help

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.dorvetor.screenmirroring.miracast.sharescreen.R
import androidx.viewbinding.ViewBindings
import app.listeners.ControlMenuClickListener
import app.listeners.WebNavClickListener
import base.BaseFragment
import webui.MultiClickListener
import n.FragmentHelpBinding
import o7.LayoutToolbarBinding

class HelpFragment : BaseFragment() {

    /**
     * This is lateinit and read in onCreateView, so it must be assigned before the view is
     * created, or reading it throws UninitializedPropertyAccessException.
     */
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private val cache = LinkedHashMap<Any, Any>()

    private var binding: FragmentHelpBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        val screen = ViewModelProvider(this, viewModelFactory).get(HelpScreen::class.java)
        val view = inflater.inflate(R.layout.fragment_help, container, false)
        // binds the views by hand; the first missing one is reported by its resource name
        var missingId = R.id.toolbarLayout
        val toolbarView = ViewBindings.findChildViewById<View>(view, R.id.toolbarLayout)
        if (toolbarView != null) {
            val toolbarLayout = LayoutToolbarBinding.bind(toolbarView)
            // missingId is moved forward just before each lookup, so if this lookup fails, the
            // exception names this view.
            missingId = R.id.tvFeedback
            val tvFeedback = ViewBindings.findChildViewById<TextView>(view, R.id.tvFeedback)
            if (tvFeedback != null) {
                missingId = R.id.tvPrivacy
                val tvPrivacy = ViewBindings.findChildViewById<TextView>(view, R.id.tvPrivacy)
                if (tvPrivacy != null) {
                    missingId = R.id.tvVersion
                    val tvVersion = ViewBindings.findChildViewById<TextView>(view, R.id.tvVersion)
                    if (tvVersion != null) {
                        val viewBinding = FragmentHelpBinding(
                            view as ConstraintLayout, toolbarLayout, tvFeedback, tvPrivacy, tvVersion, 2
                        ).also {
                            // Stored for onViewCreated, which reads it with !!.
                            binding = it
                        }
                        return viewBinding.root
                    }
                }
            }
        }
        // Reached only when a lookup returned null; for example, if tvPrivacy is absent, missingId
        // is R.id.tvPrivacy and its resource name appears in the message.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    override fun onViewCreated() {
        // Throws if binding is still null, which happens when onCreateView did not finish binding.
        binding!!.run {
            toolbarLayout.run {
                tvTitle.text = getString(R.string.txt_help)
                // Each click builds a new listener from this fragment and a fixed code, then hands
                // it the clicked view.
                ivBack.setOnClickListener {
                    ControlMenuClickListener(this@HelpFragment, 1).onClick(it)
                }
            }
            tvFeedback.setOnClickListener {
                MultiClickListener(this@HelpFragment, 1).onClick(it)
            }
            tvPrivacy.setOnClickListener {
                WebNavClickListener(this@HelpFragment, 3).onClick(it)
            }
            // The version shown is a literal formatted into R.string.txt_version, not read from
            // package info.
            tvVersion.text = getString(R.string.txt_version, "1.1.8")
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        cache.clear()
    }

    override fun clearFindViewByIdCache() {
        cache.clear()
    }
}
