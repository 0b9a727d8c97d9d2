/*
 * Lists the downloaded audio files using the video download row layout, with that layout's share
 * button hidden. The owner replaces items and calls notifyDataSetChanged. Each bind hooks the
 * row's more button to an AudioMoreClickListener holding the row's holder and this adapter. The
 * clickCallback given at construction is passed on to every holder.
 */
package app.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dorvetor.screenmirror.web.data.local.model.AudioDownloadModel
import com.dorvetor.screenmirroring.miracast.sharescreen.R

/**
 * The downloaded audio files; a row's more button opens its actions.
 */
class AudioDownloadAdapter(val clickCallback: (AudioDownloadModel, View) -> Unit) :
    RecyclerView.Adapter<AudioDownloadAdapter.ViewHolder>() {
    @JvmField
    var items: MutableList<AudioDownloadModel> = ArrayList()

    class ViewHolder(view: View, @JvmField val clickCallback: (AudioDownloadModel, View) -> Unit) :
        RecyclerView.ViewHolder(view) {
        val title: TextView = view.findViewById<TextView>(R.id.tvTitle)!!
        val more: View = view.findViewById<View>(R.id.btnMore)!!

        init {
            // The shared row layout has a share button; audio rows hide it when the holder is
            // built.
            view.findViewById<View>(R.id.btnShare)!!.visibility = View.GONE
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ViewHolder(
        LayoutInflater.from(parent.context).inflate(R.layout.item_video_download, parent, false), clickCallback
    )

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.title.text = items[position].title
        // The listener is set again on every bind, so a recycled row never keeps its previous
        // item's listener.
        holder.more.setOnClickListener(AudioMoreClickListener(holder, this))
    }

    override fun getItemCount() = items.size
}
