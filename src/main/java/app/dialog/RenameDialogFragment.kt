/*
 * Dialog fragment for renaming a video. onCreateView inflates the binding. onViewCreated then
 * reads the name from the KEY_VIDEO argument (empty when missing) and puts it in the text field.
 * Cancel dismisses the dialog, Confirm goes to ClickListener with 2, and edits are watched by
 * FileNameWatcher. The caller sets listener.
 */
package app.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import app.listeners2.ClickListener
import com.dorvetor.screenmirroring.miracast.sharescreen.databinding.DialogRenameBinding

open class RenameDialogFragment : DialogFragment() {
    /**
     * This is only assigned in onCreateView, so reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: DialogRenameBinding
    private val cache: MutableMap<*, *> = mutableMapOf<Any, Any>()
    @JvmField
    var listener: OnRenameListener? = null
    var videoName: String = ""

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // With this off, back presses and outside touches cannot close the dialog, leaving only
        // the buttons.
        this.isCancelable = false
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = DialogRenameBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        videoName = arguments?.getString("KEY_VIDEO") ?: ""
        binding.btnCancel.setOnClickListener {
            // Dismissing only while the fragment is added avoids calling dismiss on a detached
            // fragment.
            if (this.isAdded) {
                this.dismiss()
            }
        }
        binding.btnConfirm.setOnClickListener(ClickListener(this, 2))

        // The text is filled before the watcher is attached, so the initial name does not reach
        // FileNameWatcher.
        binding.edtText.setText(videoName)
        binding.edtText.addTextChangedListener(FileNameWatcher(this))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        cache.clear()
    }

    interface OnRenameListener {
        fun onRename(newName: String)
    }
}
