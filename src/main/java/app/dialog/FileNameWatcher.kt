/*
 * Checks the name typed into RenameDialogFragment after each edit and toggles its save button and
 * error text. A trimmed, non-empty name is valid only if no file named <name>.mp4 exists in
 * MediaUtils.mBaseDir. For example, "  clip " is checked as clip.mp4. A blank name disables saving
 * and shows the name error.
 */
package app.dialog

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.dorvetor.screenmirroring.miracast.sharescreen.R
import media.util.MediaUtils
import java.io.File

internal class FileNameWatcher constructor(
    val fragment: RenameDialogFragment
) : TextWatcher {
    override fun afterTextChanged(editable: Editable?) {
        if (editable.toString().trim().isNotEmpty()) {
            val fileName = editable.toString().trim()
            if (File(
                    MediaUtils.mBaseDir.apply {
                        if (!exists()) {
                            mkdirs()
                        }
                    }.absolutePath + "/" + fileName + ".mp4"
                ).exists()) {
                // A clash disables saving and shows the "already exists" message.
                fragment.binding.tvSave.isEnabled = false
                fragment.binding.tvError.visibility = View.VISIBLE
                fragment.binding.tvError.text =
                    fragment.getString(R.string.txt_error_video_exist)
            } else {
                fragment.binding.tvSave.isEnabled = true
                fragment.binding.tvError.visibility = View.GONE
            }
            return
        }
        // Reached only for empty or whitespace-only input.
        fragment.binding.tvSave.isEnabled = false
        fragment.binding.tvError.visibility = View.VISIBLE
        fragment.binding.tvError.text = fragment.getString(R.string.error_name)
    }

    override fun beforeTextChanged(charSequence: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {
    }
}
