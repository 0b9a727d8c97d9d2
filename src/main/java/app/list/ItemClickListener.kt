package app.list

import android.view.View

/**
 * Hands the row's item to the adapter's itemClickListener, if one is set.
 */
class ItemClickListener<T>(val adapter: SimpleListAdapter<T>, val item: T) : View.OnClickListener {
    override fun onClick(view: View) {
        adapter.itemClickListener?.invoke(item)
    }
}
