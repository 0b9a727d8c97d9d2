package ui.media

import android.content.Intent
import android.view.View
import com.dorvetor.screenmirror.db.model.MediaItem

/**
 * Opens a date-grid cell in the system viewer, with a video or an image MIME type.
 */
class MediaItemClickListener(
    private val item: MediaItem,
    private val fragment: MediaFragment,
    private val kind: Int
) : View.OnClickListener {
    override fun onClick(view: View?) {
        val type = if (item.isVideo || (item.duration ?: 0) > 0) "video/*" else "image/*"
        val intent = Intent(Intent.ACTION_VIEW)
        intent.setDataAndType(item.uri, type)
        fragment.startActivity(intent)
    }
}
