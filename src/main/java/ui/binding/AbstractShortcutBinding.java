/*
 * Base data binding for a shortcut row. It holds the four row views and two bound values, a
 * selection flag and a Shortcut, and the subclass implements both setters. setFlag is a fixed
 * alias that routes to setSelected.
 */
package ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.dorvetor.screenmirror.db.model.entity.Shortcut;

public abstract class AbstractShortcutBinding extends ViewDataBinding {
    public Boolean selected;
    public Shortcut shortcut;
    public final ImageView actionIcon;
    public final ShapeableImageView icon;
    public final ConstraintLayout root;
    public final TextView titleText;

    public AbstractShortcutBinding(
            View _root,
            ImageView actionIcon,
            ShapeableImageView icon,
            ConstraintLayout root,
            TextView titleText
    ) {
        // Passes no binding component and a local field count of zero, since the row observes no
        // observable fields.
        super(null, _root, 0);
        this.actionIcon = actionIcon;
        this.icon = icon;
        this.root = root;
        this.titleText = titleText;
    }

    public abstract void setSelected(Boolean selected);
    public abstract void setShortcut(Shortcut shortcut);

    // The row's flag is its selected state: the action icon shows while it is true.
    public final void setFlag(Boolean flag) {
        setSelected(flag);
    }

}
