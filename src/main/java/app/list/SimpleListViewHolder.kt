/*
 * Wraps one list row and looks up its title TextView once, so each bind only sets text.
 */
package app.list

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dorvetor.screenmirroring.miracast.sharescreen.R

class SimpleListViewHolder(
    itemView: View
): RecyclerView.ViewHolder(itemView) {
    val titleText: TextView = itemView.findViewById(R.id.title_text)
}
