/*
 * Click handler for a folder cell that starts PickMediaActivity from the fragment, with folder put
 * under the KEY_DATA extra.
 */
package ui.media

import android.content.Intent
import android.view.View
import com.dorvetor.screenmirror.activity.PickMediaActivity
import com.dorvetor.screenmirror.db.model.MediaFolderEntity

/**
 * Opens the folder's own grid, PickMediaActivity, with the folder under "KEY_DATA".
 */
class FolderItemClickListener(
    private val folder: MediaFolderEntity,
    private val fragment: MediaFragment,
    private val kind: Int
) : View.OnClickListener {
    override fun onClick(view: View?) {
        // requireContext throws IllegalStateException if the fragment is no longer attached.
        val intent = Intent(fragment.requireContext(), PickMediaActivity::class.java)
        intent.putExtra("KEY_DATA", folder)
        fragment.startActivity(intent)
    }
}
