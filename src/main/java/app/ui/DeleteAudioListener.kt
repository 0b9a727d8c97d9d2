/*
 * Dialog click handler that deletes a downloaded audio file and reports the removed path to the
 * media scanner, both by a direct scan and by a broadcast. It then drops the item from the
 * fragment's adapter and shows the empty state once none remain.
 */
package app.ui

import android.content.DialogInterface
import android.content.Intent
import android.media.MediaScannerConnection
import android.net.Uri

import app.core.MediaScanListener

import com.dorvetor.screenmirror.web.data.local.model.AudioDownloadModel

import java.io.File

class DeleteAudioListener(
        val item: AudioDownloadModel,
        val fragment: AudioDownloadFragment
) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        val file = File(item.path)
        // If the delete fails, nothing else happens, and the list and media store stay unchanged.
        if (file.delete()) {
            val context = fragment.requireContext()
            MediaScannerConnection.scanFile(
                    context,
                    arrayOf(file.absolutePath),
                    arrayOf("audio/*"),
                    MediaScanListener.instance
            )
            context.sendBroadcast(
                    Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE).setData(Uri.fromFile(file))
            )
            val adapter = fragment.downloadedAdapter
            adapter.items.remove(item)
            adapter.notifyDataSetChanged()
            if (fragment.downloadedAdapter.items.isEmpty())
                fragment.showEmptyState()
        }
    }
}
