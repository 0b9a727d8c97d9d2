package app.di

import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.data2.PageItem

/** One row of the page list: a bookmark or a folder. */
class PageRow(@JvmField val page: PageItem)

/** Diffs the rows the adapter showed before against its current items. */
class PageDiffCallback(private val old: List<PageRow>, private val adapter: PageListAdapter) : DiffUtil.Callback() {
    override fun getOldListSize() = old.size
    override fun getNewListSize() = adapter.items.size
    override fun areItemsTheSame(oldPosition: Int, newPosition: Int) = old[oldPosition].page.url == adapter.items[newPosition].page.url
    override fun areContentsTheSame(oldPosition: Int, newPosition: Int) = old[oldPosition].page.title == adapter.items[newPosition].page.title
}

/** Shows each row's title. */
class PageListAdapter : RecyclerView.Adapter<PageListAdapter.Holder>() {
    @JvmField
    var items: List<PageRow> = emptyList()

    class Holder(val text: TextView) : RecyclerView.ViewHolder(text)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = Holder(TextView(parent.context))
    override fun onBindViewHolder(holder: Holder, position: Int) {
        holder.text.text = items[position].page.title
    }
    override fun getItemCount() = items.size
}

/** The page list screen; its observer fills the adapter once it exists. */
class PageListFragment : Fragment() {
    @JvmField
    var adapter: PageListAdapter? = null

    companion object
}
