/*
 * Hosts a three-column Epoxy grid of media. onCreateView inflates the view and binds it by hand.
 * onViewCreated then fills the view model with the folder, item and by-date sets that mediaType
 * picks, and registers the build callback, which reads isShowFolder and the view model. The
 * binding exists only between onCreateView and onDestroyView, so code that reaches it goes through
 * a null check.
 */
package ui.media

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.GridLayoutManager
import androidx.viewbinding.ViewBindings
import app.bundle2.DispatchingActionCallback
import app.filemanager.MediaRepository
import app.viewmodel.MediaListViewModel
import com.airbnb.epoxy.EpoxyRecyclerView
import com.dorvetor.screenmirroring.miracast.sharescreen.R
import common.FragmentMediaBinding

class MediaFragment(
    private val mediaType: Int,
    private val isShowFolderLiveData: MutableLiveData<Boolean>
) : Fragment() {

    /**
     * The no-argument form, used when the framework re-creates the fragment, falls back to type 0
     * and a fresh LiveData that belongs to this instance alone.
     */
    constructor() : this(0, MutableLiveData())

    val viewModel: MediaListViewModel by viewModels()

    var isShowFolder = false

    var binding: FragmentMediaBinding? = null

    @SuppressLint("NotifyDataSetChanged")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // 0 selects all media, 1 videos and 2 images. Any other value leaves the view model as it
        // is.
        if (mediaType == 0) {
            viewModel.update(
                folders = MediaRepository.allFolders,
                files = MediaRepository.allItems,
                filesByDate = MediaRepository.allByDate
            )
        }
        if (mediaType == 1) {
            viewModel.update(
                folders = MediaRepository.videoFolders,
                files = MediaRepository.videoItems,
                filesByDate = MediaRepository.videoByDate
            )
        }
        if (mediaType == 2) {
            viewModel.update(
                folders = MediaRepository.imageFolders,
                files = MediaRepository.imageItems,
                filesByDate = MediaRepository.imageByDate
            )
        }
        // Observed with the view lifecycle owner, so the observer is dropped when the view is
        // destroyed.
        isShowFolderLiveData.observe(viewLifecycleOwner, DispatchingActionCallback(this, 3))
        binding?.rcvMediaContainer?.setLayoutManager(GridLayoutManager(requireContext(), 3))
        binding?.rcvMediaContainer?.buildModelsWith(MediaBuildModelsCallback(this))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_media, container, false)
        // Throws ClassCastException if the layout root is not a ConstraintLayout.
        val layout = view as ConstraintLayout
        // missingViewId tracks which lookup is in progress, so the exception names the first view
        // not found.
        var missingViewId = R.id.loading
        val loading = ViewBindings.findChildViewById<ProgressBar>(view, R.id.loading)
        if (loading != null) {
            missingViewId = R.id.rcv_media_container
            val rcvMediaContainer =
                ViewBindings.findChildViewById<EpoxyRecyclerView>(view, R.id.rcv_media_container)
            if (rcvMediaContainer != null) {
                val newBinding = FragmentMediaBinding(layout, layout, loading, rcvMediaContainer)
                binding = newBinding
                return newBinding.root
            }
        }
        val resourceName = view.resources.getResourceName(missingViewId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}
