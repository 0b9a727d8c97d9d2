/*
 * Shows history entries as rows with a title and a URL, and passes row taps and action-icon taps
 * to the two lambdas given at construction. Callers replace the whole list through items. The
 * setter diffs the old list against the new one and sends only the affected rows to the adapter.
 * Click handling looks up the entry by adapter position at tap time.
 */
package history.ui

import adapter.ShortcutClickListener
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.AdapterListUpdateCallback
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.data2.HistoryEntry
import callback.ItemActionListener
import ui.binding.ItemHistoryBinding

class HistoryAdapter(
    val itemLongClickListener: (HistoryEntry, View) -> Unit,
    val itemClickListener: (HistoryEntry) -> Unit
): RecyclerView.Adapter<HistoryAdapter.HistoryViewHolder>() {

    var items: List<HistoryEntry> = emptyList()
        set(value) {
            // Keep the outgoing list. DiffCallback reads the new list through adapter.items, so
            // the field must be replaced before the diff runs; otherwise both sides would be the
            // old list.
            val oldList = items
            field = value
            // The diff is computed on the calling thread and applied as per-item notifications
            // rather than a full refresh.
            DiffUtil.calculateDiff(DiffCallback(oldList, this)).dispatchUpdatesTo(
                AdapterListUpdateCallback(this)
            )
        }

    inner class HistoryViewHolder(
        val binding: ItemHistoryBinding,
        val onItemLongClickListener: (HistoryEntry, View) -> Unit,
        val onItemClickListener: (HistoryEntry) -> Unit
    ): RecyclerView.ViewHolder(binding.root), View.OnClickListener {

        var historyText: TextView = binding.tvHistory

        /** The row menu's listener as the shared row-click listener reads it. */
        @JvmField
        val longClickListener = ItemActionListener { item, view -> onItemLongClickListener(item as HistoryEntry, view) }

        init {
            binding.root.setOnClickListener(this)
            binding.ivAction.setOnClickListener(
                ShortcutClickListener(
                    this,
                    this@HistoryAdapter,
                    1
                )
            )
        }

        override fun onClick(v: View) {

            // The position is NO_POSITION while the row is being removed or a pending update is
            // not yet laid out. The tap is dropped then instead of indexing items with -1.
            val currentPosition = bindingAdapterPosition
            if (currentPosition != RecyclerView.NO_POSITION) {
                onItemClickListener.invoke(items[currentPosition])
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HistoryViewHolder {
        val binding = ItemHistoryBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return HistoryViewHolder(binding, itemLongClickListener, itemClickListener)
    }

    override fun onBindViewHolder(holder: HistoryViewHolder, position: Int) {
        val entry = items[position]
        holder.historyText.text = entry.title
        holder.binding.tvUrl.text = entry.url
    }

    override fun getItemCount(): Int = items.size

    private class DiffCallback(
        private val oldList: List<HistoryEntry>,
        private val adapter: HistoryAdapter
    ): DiffUtil.Callback() {

        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            // Both checks use the same equality. A row is either kept as is or treated as removed
            // and reinserted, so a change in place is never dispatched.
            return oldList[oldItemPosition] == adapter.items[newItemPosition]
        }

        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            return oldList[oldItemPosition] == adapter.items[newItemPosition]
        }

        override fun getNewListSize(): Int = adapter.items.size

        override fun getOldListSize(): Int = oldList.size

    }

}
