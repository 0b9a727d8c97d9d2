/*
 * Shows a list of DomainAllow entries as rows with a domain, a name and an icon.
 * onCreateViewHolder inflates each row and builds its binding by hand, failing at once if any of
 * four views is missing. Each holder copies the adapter's showRemoveButton when it is created.
 * onBindViewHolder then fills the row and attaches fresh click listeners that carry the holder and
 * the bound entry. TopPagesListener's onDomainClick and onDomainRemove forward to onOpen and
 * onRemove.
 */
package app.home

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.dorvetor.screenmirror.web.data.local.model.DomainAllow
import com.dorvetor.screenmirroring.miracast.sharescreen.R
import com.makeramen.roundedimageview.RoundedImageView
import databinding.ItemTopPageBinding
import app.listeners2.PolicyClickListener
import app.listeners2.ShareClickListener
import androidx.viewbinding.ViewBindings

/**
 * Assigning a new list to domains shows on screen only after RecyclerView is told to rebind.
 */
class TopPagesAdapter(
    @JvmField var domains: List<DomainAllow>,
    val listener: TopPagesListener
) : RecyclerView.Adapter<TopPagesAdapter.TopPageViewHolder>() {
    /**
     * Read only in onCreateViewHolder, so a change reaches holders created afterwards. Existing
     * holders keep their own showRemove value.
     */
    var showRemoveButton: Boolean = false

    override fun onBindViewHolder(holder: TopPageViewHolder, position: Int) {
        val allow = domains[position]
        holder.binding.tvLink.text = allow.domain
        // A null canEdit counts as false. The remove button appears only when the entry is
        // editable and the holder allows removal.
        val visible = allow.canEdit == true && holder.showRemove
        holder.binding.btnRemove.visibility = if (visible) View.VISIBLE else View.GONE
        val payload = allow.payload
        // Entries without a payload show no name or icon.
        if (payload != null) {
            holder.binding.tvName.text = payload.name
            // An empty icon string falls back to the packaged iconRes.
            val iconExists = payload.icon.length > 0
            val imgIcon = holder.binding.imgIcon
            if (iconExists) {
                Glide.with(imgIcon.context).load(payload.icon).into(imgIcon)
            } else {
                Glide.with(imgIcon.context).load(payload.iconRes).into(imgIcon)
            }
        } else {
            holder.binding.tvName.text = ""
            // Clearing stops a recycled row from keeping the image of the entry it showed before.
            Glide.with(holder.itemView.context).clear(holder.binding.imgIcon)
        }
        // New listeners are made on every bind, so a click always refers to the entry bound at
        // that moment, not an earlier one.
        holder.binding.root.setOnClickListener(PolicyClickListener(holder, allow, 1))
        holder.binding.btnRemove.setOnClickListener(ShareClickListener(holder, allow, 1))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TopPageViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val view = inflater.inflate(R.layout.item_top_page, parent, false)
        // The same id variable is used for both the lookup and the error message, so the exception
        // names the exact view that was missing.
        var id: Int
        id = R.id.btn_remove
        val removeButton = ViewBindings.findChildViewById<View>(view, id) as ImageView?
        if (removeButton == null) {
            val name = view.resources.getResourceName(id)
            throw NullPointerException("Missing required view with ID: " + name)
        }
        id = R.id.img_icon
        val iconView = ViewBindings.findChildViewById<View>(view, id) as RoundedImageView?
        if (iconView == null) {
            val name = view.resources.getResourceName(id)
            throw NullPointerException("Missing required view with ID: " + name)
        }
        id = R.id.tv_link
        val linkView = ViewBindings.findChildViewById<View>(view, id) as TextView?
        if (linkView == null) {
            val name = view.resources.getResourceName(id)
            throw NullPointerException("Missing required view with ID: " + name)
        }
        val nameView = ViewBindings.findChildViewById<View>(view, R.id.tv_name) as TextView?
        if (nameView == null) {
            val name = view.resources.getResourceName(R.id.tv_name)
            throw NullPointerException("Missing required view with ID: " + name)
        }
        // The layout root must be a ConstraintLayout, or this cast throws ClassCastException.
        val binding = ItemTopPageBinding(view as ConstraintLayout, removeButton, iconView, linkView, nameView)
        return TopPageViewHolder(binding, listener, showRemoveButton)
    }

    /**
     * An empty list shows no rows.
     */
    override fun getItemCount(): Int {
        return domains.size
    }

    /**
     * showRemove is a var, so a holder's button rule can be changed after creation.
     * onBindViewHolder reads it on each bind.
     */
    class TopPageViewHolder(
        val binding: ItemTopPageBinding,
        val topPagesListener: TopPagesListener,
        var showRemove: Boolean
    ) : RecyclerView.ViewHolder(binding.root)
    {
        // The name the click listeners read.
        @JvmField
        val listener = topPagesListener
    }

    /**
     * Implementers supply only onOpen and onRemove. The default methods below route the click
     * listeners' calls to them.
     */
    interface TopPagesListener {
        fun onOpen(domain: DomainAllow)
        fun onRemove(domain: DomainAllow)

        // The names the click listeners call.
        fun onDomainClick(domain: DomainAllow) = onOpen(domain)

        fun onDomainRemove(domain: DomainAllow) = onRemove(domain)
    }
}
