package app.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dorvetor.screenmirror.web.data.local.model.VideoDownloadModel
import com.dorvetor.screenmirroring.miracast.sharescreen.R

/**
 * The downloaded videos; in edit mode each row shows a check box. A row's more button opens its
 * actions.
 */
class VideoDownloadAdapter(
    val checkedCallback: (Boolean) -> Unit,
    val playCallback: (VideoDownloadModel) -> Unit,
    val shareCallback: (VideoDownloadModel) -> Unit,
    val moreCallback: (VideoDownloadModel, View) -> Unit
) : RecyclerView.Adapter<VideoDownloadAdapter.ViewHolder>() {
    @JvmField
    var items: MutableList<VideoDownloadModel> = ArrayList()
    var editMode = false

    class ViewHolder(
        view: View,
        @JvmField val checkedCallback: (Boolean) -> Unit,
        @JvmField val playCallback: (VideoDownloadModel) -> Unit,
        @JvmField val shareCallback: (VideoDownloadModel) -> Unit
    ) : RecyclerView.ViewHolder(view) {
        val title: TextView = view.findViewById<TextView>(R.id.tvTitle)!!
        val check: CheckBox = view.findViewById<CheckBox>(R.id.cbSelect)!!
        val share: View = view.findViewById<View>(R.id.btnShare)!!
        val more: View = view.findViewById<View>(R.id.btnMore)!!
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ViewHolder(
        LayoutInflater.from(parent.context).inflate(R.layout.item_video_download, parent, false),
        checkedCallback, playCallback, shareCallback
    )

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        holder.title.text = item.title
        holder.check.setOnCheckedChangeListener(null)
        holder.check.visibility = if (editMode) View.VISIBLE else View.GONE
        holder.check.isChecked = item.isSelected
        holder.check.setOnCheckedChangeListener(ItemCheckedListener(this, position, holder))
        holder.itemView.setOnClickListener(PlayClickListener(position, 0, holder, this))
        holder.share.setOnClickListener(ShareClickListener(position, holder, this))
        holder.more.setOnClickListener { moreCallback(items[holder.bindingAdapterPosition], it) }
    }

    override fun getItemCount() = items.size
}
