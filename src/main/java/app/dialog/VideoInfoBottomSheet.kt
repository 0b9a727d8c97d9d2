/*
 * A bottom sheet that receives a list of video streams through its arguments, shows them in a
 * quality list and tracks the stream picked. The first stream is picked by default, and the
 * quality adapter calls back into onQualitySelected to change the pick. The rename, download and
 * close buttons are wired to shared click listeners that receive this sheet and act on its fields.
 */
package app.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import app.listeners2.ActionClickListener2
import app.listeners2.MenuClickListener
import app.listeners2.MiscActionClickListener
import com.dorvetor.screenmirror.web.ui.model.apis_models.VideoInfo
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import ui.binding.DialogVideoInfoBinding

/**
 * Lists the streams found for a video; the picked one goes to actionListener on Download.
 */
class VideoInfoBottomSheet : BottomSheetDialogFragment(), QualityVideoAdapter.OnQualitySelectedListener {
    companion object {
        @JvmStatic
        fun newInstance(videos: ArrayList<VideoInfo>) = VideoInfoBottomSheet().apply {
            // The list is stored as a Serializable under KEY_VIDEOS in the fragment arguments,
            // which the framework keeps across recreation; onViewCreated reads it back under the
            // same key.
            arguments = Bundle().apply { putSerializable("KEY_VIDEOS", videos) }
        }
    }

    @JvmField
    var actionListener: VideoInfoActionListener? = null

    @JvmField
    var videoInfo: VideoInfo? = null

    @JvmField
    var fileName: String? = null

    lateinit var binding: DialogVideoInfoBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DialogVideoInfoBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        @Suppress("UNCHECKED_CAST")
        val videos = requireArguments().getSerializable("KEY_VIDEOS") as ArrayList<VideoInfo>
        videoInfo = videos.firstOrNull()
        // A file name set before the view was created is kept; otherwise the first stream's title
        // is used. With an empty list, videoInfo stays null and fileName stays null.
        if (fileName == null) fileName = videoInfo?.title
        binding.tvFileName.text = fileName
        binding.rvQuality.layoutManager = LinearLayoutManager(requireContext())
        binding.rvQuality.adapter = QualityVideoAdapter(videos, this)
        binding.btnRename.setOnClickListener(ActionClickListener2(this, 1))
        binding.btnDownload.setOnClickListener(MenuClickListener(this, 2))
        binding.ivClose.setOnClickListener(MiscActionClickListener(this, 2))
    }

    override fun onQualitySelected(videoInfo: VideoInfo) {
        this.videoInfo = videoInfo
    }

    interface VideoInfoActionListener {
        fun onAction(videoInfo: VideoInfo)
    }
}
