package app.ui

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Rows whose click (MenuClickListener kind 6) reports the selected position.
 */
class ItemAdapter {
    class ItemViewHolder(itemView: View, @JvmField val listener: OnItemSelectedListener) :
        RecyclerView.ViewHolder(itemView) {
    }

    interface OnItemSelectedListener {
        fun onItemSelected(position: Int)
    }
}
