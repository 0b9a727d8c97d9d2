/*
 * Receives the result of a video lookup and closes the shared progress dialog unless its activity
 * is destroyed. A failed lookup or an empty or non-list result reports an unsupported source.
 * Otherwise it opens a quality sheet listing the streams, with itself as the sheet's action
 * listener. When the sheet reports a chosen stream, the file is saved under the sheet's file name,
 * or the stream title if that is null, with the stream's extension or ".mp4", and the sheet is
 * dismissed.
 */
package app.download

import app.dialog.VideoInfoBottomSheet
import com.dorvetor.screenmirror.web.ui.model.apis_models.VideoInfo
import com.dorvetor.screenmirror.web.ui.paste.DownloadVideosMain
import s4.ResultCallback
import uc.FileSaver
import ui.buzzpaste.BuzzPasteLinkFragment

/**
 * Ends a pasted-link lookup: shows the streams found in the quality sheet, and downloads the
 * one picked there under the sheet's file name.
 */
class DownloadCallback(private val fragment: BuzzPasteLinkFragment) : ResultCallback,
    VideoInfoBottomSheet.VideoInfoActionListener {
    private var sheet: VideoInfoBottomSheet? = null

    override fun onResult(success: Boolean, result: Any?) {
        if (!DownloadVideosMain.isDestroyed) DownloadVideosMain.progressDialog?.dismiss()
        @Suppress("UNCHECKED_CAST")
        val videos = result as? ArrayList<VideoInfo>
        if (!success || videos.isNullOrEmpty()) {
            fragment.showUnsupportedSource()
            return
        }
        sheet = VideoInfoBottomSheet.newInstance(videos).also {
            it.actionListener = this
            it.show(fragment.childFragmentManager, "BS")
        }
    }

    override fun onAction(videoInfo: VideoInfo) {
        val sheet = sheet!!
        FileSaver.save(fragment.requireContext(), videoInfo.url, sheet.fileName ?: videoInfo.title, videoInfo.ext ?: ".mp4")
        sheet.dismiss()
    }
}
