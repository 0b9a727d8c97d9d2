/*
 * Groups the views of one allowed-domain row, so a list adapter can fill the icon, name and link
 * and hook up the remove button without lookups.
 */
package databinding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;

/**
 * View binding for item_top_page: an allowed domain's icon, name and link, and its remove button.
 */
public final class ItemTopPageBinding implements ViewBinding {
    /**
     * None of these fields carries a null annotation, and the constructor checks none, so whatever
     * is passed in is stored as it is.
     */
    public final ConstraintLayout root;
    public final ImageView btnRemove;
    public final RoundedImageView imgIcon;
    public final TextView tvLink;
    public final TextView tvName;

    public ItemTopPageBinding(ConstraintLayout root, ImageView btnRemove, RoundedImageView imgIcon, TextView tvLink, TextView tvName) {
        this.root = root;
        this.btnRemove = btnRemove;
        this.imgIcon = imgIcon;
        this.tvLink = tvLink;
        this.tvName = tvName;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
