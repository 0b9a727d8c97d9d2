package app.ui

import android.media.MediaScannerConnection
import app.dialog.RenameDialogFragment
import com.dorvetor.screenmirror.web.data.local.model.AudioDownloadModel
import java.io.File

/**
 * Renames the audio file, keeping its extension, and reloads the list.
 */
class RenameResultListener(val audio: AudioDownloadModel, val fragment: AudioDownloadFragment) :
    RenameDialogFragment.OnRenameListener {
    override fun onRename(newName: String) {
        val file = File(audio.path)
        val target = File(file.parentFile, newName + file.name.substring(file.nameWithoutExtension.length))
        if (file.renameTo(target)) {
            MediaScannerConnection.scanFile(fragment.requireContext(), arrayOf(file.absolutePath, target.absolutePath), null, null)
            fragment.refreshAudios()
        }
    }
}
