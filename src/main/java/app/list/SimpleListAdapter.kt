/*
 * Shows a fixed list in a RecyclerView: each row's title comes from textProvider, and each row
 * gets an ItemClickListener built from this adapter and its item.
 */
package app.list

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dorvetor.screenmirroring.miracast.sharescreen.R

class SimpleListAdapter<T>(
    val items: List<T>,
    val textProvider: (T) -> String
) : RecyclerView.Adapter<SimpleListViewHolder>() {
    var itemClickListener: ((T) -> Unit)? = null
    
    override fun getItemCount() = items.size
    
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = SimpleListViewHolder(
        parent.context.let { LayoutInflater.from(it).inflate(R.layout.item_simple_list, parent, false) }
    )
    
    override fun onBindViewHolder(holder: SimpleListViewHolder, position: Int) {
        val item = items[position]
        holder.titleText.text = textProvider(item)
        // Replaced on every bind so a recycled row reports the item it now shows.
        holder.itemView.setOnClickListener(ItemClickListener(this, item))
    }
}
