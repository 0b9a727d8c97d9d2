/*
 * Shows one page of a three-step tutorial: the page number, title, picture and text for the stored
 * position. Each time the page resumes, it publishes that position to a view model shared across
 * the host activity.
 */
package ui.media

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.viewmodel.CountViewModel
import com.dorvetor.screenmirroring.miracast.sharescreen.R
import ui.binding.FragmentTutorialBinding

/**
 * The position must be 0, 1 or 2, because it indexes the three-element lists below. Any other
 * value throws IndexOutOfBoundsException. It is kept in the arguments, so the page the framework
 * re-creates through the no-argument constructor shows the same step.
 */
class TutorialFragment() : Fragment() {

    constructor(position: Int) : this() {
        arguments = bundleOf("position" to position)
    }

    private val position get() = requireArguments().getInt("position")

    /**
     * lateinit: it is set in onCreateView and read in onViewCreated, which the framework calls
     * afterwards.
     */
    private lateinit var binding: FragmentTutorialBinding
    private lateinit var viewModel: CountViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Scoped to the activity, so every tutorial page writes to the same count instance.
        viewModel = ViewModelProvider(requireActivity()).get(CountViewModel::class.java)
        return FragmentTutorialBinding.inflate(layoutInflater).apply {
            binding = this
        }.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // Set on each resume, not at creation, so the count moves to this page's position whenever
        // the page comes back to the foreground.
        viewModel.count.value = position
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Each drawable is loaded with a new, empty theme from resources, not the activity's
        // theme.
        val images = listOf(
            resources.getDrawable(R.drawable.tutorial1, resources.newTheme()),
            resources.getDrawable(R.drawable.tutorial2, resources.newTheme()),
            resources.getDrawable(R.drawable.tutorial3, resources.newTheme())
        )
        val titles = listOf(
            getString(R.string.guide_step_1),
            getString(R.string.guide_step_2),
            getString(R.string.guide_step_3)
        )
        val contents = listOf(
            getString(R.string.guide_content_1),
            getString(R.string.guide_content_2),
            getString(R.string.guide_content_3)
        )

        // Shown one-based, so position 0 displays 1.
        binding.txtPosition.text = "${position + 1}"
        binding.txtTitle.text = titles[position]
        binding.imgTutorial.setImageDrawable(images[position])
        binding.txtContent.text = contents[position]
    }
}
