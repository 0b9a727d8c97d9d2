/*
 * Binds a list of VideoInfo to rows that each hold a radio button, a quality label and a size.
 * Construction marks the first video selected. A one-item list always shows its row checked, with
 * "Undefined" when the size cannot be formatted. Longer lists reflect each video's isSelect flag
 * and attach a VideoSelectListener to rows whose video has a url. Every row's click goes to a
 * ConfirmClickListener.
 */
package app.dialog

import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.core.FileSizeFormatter
import app.listeners2.ConfirmClickListener
import com.dorvetor.screenmirror.web.ui.model.apis_models.VideoInfo
import com.dorvetor.screenmirroring.miracast.sharescreen.databinding.ItemQualityVideoBinding

class QualityVideoAdapter(
    @JvmField
    var videos: List<VideoInfo>,
    private val listener: OnQualitySelectedListener,
) : RecyclerView.Adapter<QualityVideoAdapter.QualityViewHolder>() {
    /**
     * Starts at 0, matching the first video that init marks selected.
     */
    @JvmField
    var selectedPosition = 0

    /**
     * This changes the caller's VideoInfo objects. An empty list is skipped, so videos[0] is never
     * read out of range.
     */
    init {
        if (videos.isNotEmpty()) {
            videos[0].isSelect = true
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        QualityViewHolder(
            ItemQualityVideoBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false,
            ),
            listener,
        )

    override fun onBindViewHolder(holder: QualityViewHolder, position: Int) {
        val video = videos[position]
        // A single video gets no checked-change listener and stays checked whatever its isSelect
        // flag says.
        if (videos.size == 1) {
            holder.binding.run {
                val sizeVideo = FileSizeFormatter.format(video.fileSize)
                rbSelect.isChecked = true
                tvQuality.text = video.qualityVideo
                tvSize.text = sizeVideo ?: "Undefined"
            }
        } else {
            holder.binding.run {
                // A recycled row still holds the listener of the video it showed before.
                rbSelect.setOnCheckedChangeListener(null)
                rbSelect.isChecked = video.isSelect
                Log.e("ttt", "file " + video.format + " : " + video.protocol)
                // Only videos with a url get their label, size and select listener set in this
                // branch.
                video.url?.let { url ->
                    tvQuality.text = video.qualityVideo
                    // For http(s) m3u8 streams the label comes from format instead, e.g. a
                    // 9-character format is shown as is, while a 25-character one falls back to
                    // formatID.
                    if (url.contains(".m3u8") && video.protocol != null &&
                        video.protocol.contains("http")
                    ) {
                        tvQuality.text = if (video.format.length > 20) {
                            video.formatID
                        } else {
                            video.format
                        }
                    }
                    val sizeVideo = FileSizeFormatter.format(video.fileSize)
                    // Commas become dots, so a formatted "1,5 MB" shows as "1.5 MB". A null size
                    // leaves the field empty.
                    val dottedSize = sizeVideo?.replace(",", ".") ?: ""
                    tvSize.text = if (dottedSize != "") dottedSize + "" else ""

                    rbSelect.setOnCheckedChangeListener(
                        VideoSelectListener(
                            video,
                            this@QualityVideoAdapter,
                            holder,
                        ),
                    )
                }
            }
        }

        // Both branches reach this line, so every row gets a ConfirmClickListener for its video
        // with the constant 1.
        holder.binding.root.setOnClickListener(
            ConfirmClickListener(
                holder,
                video,
                1,
            ),
        )
    }

    override fun getItemCount(): Int = videos.size

    interface OnQualitySelectedListener {
        fun onQualitySelected(videoInfo: VideoInfo)

        /**
         * By default this forwards to onQualitySelected, so implementers only need to provide that
         * one method.
         */
        fun onVideoSelected(videoInfo: VideoInfo) = onQualitySelected(videoInfo)
    }

    class QualityViewHolder(
        @JvmField
        val binding: ItemQualityVideoBinding,
        @JvmField
        val listener: OnQualitySelectedListener,
    ) : RecyclerView.ViewHolder(binding.root) {
    }
}
