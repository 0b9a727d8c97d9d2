package app.ui

import android.app.Activity
import android.content.ContentUris
import android.content.Intent
import android.media.MediaScannerConnection
import android.os.Bundle
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.PopupWindow
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.core.MediaStoreHelper
import app.dialog.PopupActionListener
import app.dialog.PopupMenuClickListener
import base.BaseFragment
import com.dorvetor.screenmirror.web.data.local.model.VideoDownloadModel
import com.dorvetor.screenmirror.web.ui.player.VideoPlayerActivity
import com.dorvetor.screenmirroring.miracast.sharescreen.R
import media.util.MediaUtils
import ui.binding.PreviewContainersBinding
import java.io.File

/**
 * The videos in the download folder, newest first. In edit mode rows can be checked and deleted;
 * a row's more button offers details, the video editor, rename and delete.
 */
class VideoDownloadFragment : BaseFragment() {
    lateinit var viewModelFactory: ViewModelProvider.Factory
    @JvmField
    var binding: PreviewContainersBinding? = null
    lateinit var downloadedAdapter: VideoDownloadAdapter
    @JvmField
    var filteredList: List<VideoDownloadModel> = emptyList()
    @JvmField
    var _deleteItems: List<VideoDownloadModel> = emptyList()
    var pendingVideoId: String? = null
    var pendingName: String? = null
    lateinit var intentSenderLauncher: ActivityResultLauncher<IntentSenderRequest>

    val hasSelection: Boolean
        get() = downloadedAdapter.items.any { it.isSelected }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The system asked the user to let the app rename a video it does not own.
        intentSenderLauncher = registerForActivityResult(ActivityResultContracts.StartIntentSenderForResult()) {
            val path = pendingVideoId
            val name = pendingName
            if (it.resultCode == Activity.RESULT_OK && path != null && name != null) {
                MediaStoreHelper.renameVideo(requireContext(), path, name, OnPositiveResultLambda(this))
            }
        }
        downloadedAdapter = VideoDownloadAdapter({ }, ::play, ::share, ::showActions)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_video_download, container, false) as ViewGroup
        val list = view.findViewById<RecyclerView>(R.id.container)!!
        list.layoutManager = LinearLayoutManager(requireContext())
        list.adapter = downloadedAdapter
        binding = PreviewContainersBinding(
            view, view.findViewById<FrameLayout>(R.id.frame), list, view.findViewById(R.id.divider), view.findViewById(R.id.overlay)
        )
        return view
    }

    override fun onResume() {
        super.onResume()
        refreshVideos()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    fun refreshVideos() {
        val files = MediaUtils.mBaseDir?.listFiles { file -> file.isFile && file.extension.lowercase() in VIDEO_EXTENSIONS }
        updateDownloadedList(files.orEmpty().map { VideoDownloadModel(it.absolutePath, it.nameWithoutExtension) }
            .sortedByDescending { it.sortKey() })
    }

    fun updateDownloadedList(list: List<VideoDownloadModel>) {
        filteredList = list
        downloadedAdapter.items = list.toMutableList()
        downloadedAdapter.notifyDataSetChanged()
        binding?.overlay?.visibility = if (list.isEmpty()) View.VISIBLE else View.GONE
    }

    fun setEditMode(enabled: Boolean) {
        downloadedAdapter.editMode = enabled
        downloadedAdapter.notifyDataSetChanged()
    }

    fun setSelectAll(selected: Boolean) {
        downloadedAdapter.items.forEach { it.isSelected = selected }
        downloadedAdapter.notifyDataSetChanged()
    }

    /** Deletes the files and drops them from the list. */
    fun deleteVideos(items: List<VideoDownloadModel>) {
        _deleteItems = items
        val deleted = items.filter { File(it.path).delete() }
        MediaScannerConnection.scanFile(requireContext(), deleted.map { it.path }.toTypedArray(), null, null)
        onDeleteConfirmed()
    }

    fun onDeleteConfirmed() {
        updateDownloadedList(filteredList - _deleteItems.toSet())
        _deleteItems = emptyList()
    }

    private fun play(video: VideoDownloadModel) {
        startActivity(Intent(requireContext(), VideoPlayerActivity::class.java).putExtra("KEY_VIDEO", video))
    }

    private fun share(video: VideoDownloadModel) {
        val uri = ContentUris.withAppendedId(
            MediaStore.Video.Media.EXTERNAL_CONTENT_URI, MediaStoreHelper.getVideoId(video.path, requireContext())
        )
        startActivity(Intent.createChooser(Intent(Intent.ACTION_SEND).setType("video/*").putExtra(Intent.EXTRA_STREAM, uri), video.title))
    }

    private fun showActions(video: VideoDownloadModel, anchor: View) {
        val popup = PopupWindow(requireContext())
        popup.showActions(anchor, listOf(
            R.string.txt_detail to ShowDetailListener(this, video, popup),
            R.string.txt_edit_video to OpenEditorListener(this, popup),
            R.string.txt_rename_di to PopupMenuClickListener(this, video, popup, 2),
            R.string.txt_delete_files to PopupActionListener(this, video, popup, 2)
        ))
    }

    companion object {
        val VIDEO_EXTENSIONS = setOf("mp4", "mkv", "webm", "3gp", "mov")

        @JvmStatic
        fun newInstance() = VideoDownloadFragment()
    }
}
