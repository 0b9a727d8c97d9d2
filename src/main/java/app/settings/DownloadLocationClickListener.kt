package app.settings

import android.content.Intent
import android.view.View
import com.dorvetor.screenmirror.web.ui.studio.DownloadActivity

/**
 * Opens the downloads screen; its back then just closes it ("is_download" set).
 */
object DownloadLocationClickListener : View.OnClickListener {
    override fun onClick(v: View) {
        v.context.startActivity(Intent(v.context, DownloadActivity::class.java).putExtra("is_download", 1))
    }
}
