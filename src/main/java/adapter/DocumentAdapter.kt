/*
 * Shows DocumentItem rows in a RecyclerView and passes card taps to onItemClick, posted to the
 * activity's UI thread. Row 0 also hosts headerView in its frame, so the header scrolls with the
 * list. The row count follows the public items list, and each row id equals its position.
 */
package adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.dorvetor.screenmirror.db.model.DocumentItem
import com.dorvetor.screenmirroring.miracast.sharescreen.R
import ui.binding.DocumentItemBinding

class DocumentAdapter(
    private val headerView: View,
    @JvmField val activity: Activity,
    private val onItemClick: (DocumentItem) -> Unit,
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>()
{
    @JvmField var items = arrayListOf<DocumentItem>()
    private var allItems = arrayListOf<DocumentItem>()

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as DocumentViewHolder).binding.apply {
            setDocument(items[position])
            // Taps after the activity is destroyed are dropped. The item is looked up in items at
            // tap time, using the position captured at bind.
            card.setOnClickListener {
                if (activity.isDestroyed.not()) {
                    activity.runOnUiThread(item = items[position])
                }
            }
            // headerView can have only one parent, so it is detached from any earlier row before
            // it goes into row 0. Other rows clear and hide their frame so that a recycled view
            // doesn't keep the header.
            if (position == 0) {
                (headerView.parent as? ViewGroup)?.removeAllViews()
                frame.visibility = View.VISIBLE
                frame.addView(headerView)
            } else {
                frame.visibility = View.GONE
                frame.removeAllViews()
            }
            executePendingBindings()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = DataBindingUtil.inflate<DocumentItemBinding>(
            LayoutInflater.from(parent.context),
            R.layout.item_document, parent, false
        )

        return DocumentViewHolder(binding)
    }

    override fun getItemCount(): Int = items.size

    override fun getItemId(position: Int): Long = position.toLong()

    /**
     * Matching is case-sensitive: "pptx" gives DocumentType.PPT.value, while "PDF", null or any
     * unlisted extension gives -1.
     */
    fun typeFromExtension(extension: String?) = when (extension) {
        "pdf" -> DocumentType.PDF.value
        "ppt", "pptx" -> DocumentType.PPT.value
        "doc" -> DocumentType.DOC.value
        "docx" -> DocumentType.DOCX.value
        "xls", "xlsx" -> DocumentType.XLS.value
        "txt" -> DocumentType.TXT.value
        else -> -1
    }

    private fun Activity.runOnUiThread(item: DocumentItem) {
        runOnUiThread {
            onItemClick.invoke(item)
        }
    }

    class DocumentViewHolder(val binding: DocumentItemBinding) :
        RecyclerView.ViewHolder(binding.root)
}
