/*
 * Lists Shortcut entities through ListAdapter, which diffs each submitted list off the main thread
 * using ShortcutDiffCallback. Each bound row observes webViewModel.enabled through lifecycleOwner.
 * Its icon and action icon get click handlers built from the adapter and the row's item, and the
 * icon's handler also gets the row position.
 */
package adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.dorvetor.screenmirror.db.model.entity.Shortcut
import com.dorvetor.screenmirroring.miracast.sharescreen.R
import ui.binding.AbstractShortcutBinding
import app.viewmodel.WebViewModel

class ShortcutAdapter(
    val webViewModel: WebViewModel,
    val lifecycleOwner: LifecycleOwner,
    @JvmField val listener: ShortcutListener
) : ListAdapter<Shortcut, ShortcutAdapter.ShortcutViewHolder>(ShortcutDiffCallback()) {

    override fun onBindViewHolder(holder: ShortcutViewHolder, position: Int) {
        val currentItem = getItem(position)
        holder.binding.apply {
            setShortcut(currentItem)
            // The observer lives as long as lifecycleOwner, not as long as the row, and it is
            // given the bound position and holder.
            webViewModel.enabled.observe(this@ShortcutAdapter.lifecycleOwner, FlagObserver(position, holder))
            icon.setOnClickListener(ShortcutMenuClickListener(position, this@ShortcutAdapter, currentItem, 0))
            actionIcon.setOnClickListener(ShortcutClickListener(this@ShortcutAdapter, currentItem, 0))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ShortcutViewHolder {
        val binding = DataBindingUtil.inflate<AbstractShortcutBinding>(
            LayoutInflater.from(parent.context),
            R.layout.item_shortcut, parent, false
        )

        return ShortcutViewHolder(binding)
    }

    class ShortcutViewHolder(@JvmField val binding: AbstractShortcutBinding) :
        RecyclerView.ViewHolder(binding.root)

    class ShortcutDiffCallback : DiffUtil.ItemCallback<Shortcut>() {
        /**
         * Rows are matched by name, so two shortcuts with the same name count as one item across
         * lists.
         */
        override fun areItemsTheSame(oldItem: Shortcut, newItem: Shortcut): Boolean {
            return oldItem.name == newItem.name
        }

        /**
         * Only the same instance counts as unchanged, so an equal copy from a fresh load still
         * rebinds its row.
         */
        override fun areContentsTheSame(oldItem: Shortcut, newItem: Shortcut): Boolean {
            return oldItem === newItem
        }
    }
}
