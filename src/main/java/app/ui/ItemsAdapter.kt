package app.ui

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Rows whose click (ClickListener kind 6) reports the row's position.
 */
class ItemsAdapter {
    class ItemViewHolder(itemView: View, val listener: OnItemClickListener) : RecyclerView.ViewHolder(itemView)

    interface OnItemClickListener {
        fun onItemClick(position: Int)
    }
}
