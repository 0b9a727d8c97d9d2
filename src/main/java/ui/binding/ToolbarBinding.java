/*
 * Binds a toolbar layout by id lookup. bind finds the action icon, back icon and title in turn,
 * stops at the first one missing, and throws a NullPointerException naming that id. The found
 * views are kept, and two extra fields alias the back and action icons.
 */
package ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.dorvetor.screenmirroring.miracast.sharescreen.R;

import androidx.viewbinding.ViewBindings;

public final class ToolbarBinding {
    public final ImageView ivAction;

    public final ImageView ivBackToolbar;

    public final TextView tvTitle;

    /** The back icon and the action icon under the names the paste screen reads. */
    public final ImageView ivIcon;

    public final ImageView btnAction;

    public ToolbarBinding(ImageView ivAction,
                          ImageView ivBackToolbar, TextView tvTitle) {
        this.ivAction = ivAction;
        this.ivBackToolbar = ivBackToolbar;
        this.tvTitle = tvTitle;
        this.ivIcon = ivBackToolbar;
        this.btnAction = ivAction;
    }

    public static ToolbarBinding bind(View rootView) {
        // id always holds the last id looked up, so after a failed lookup it names the missing
        // view.
        int id;
        id = R.id.ivAction;
        ImageView ivAction = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (ivAction != null) {
            id = R.id.ivBackToolbar;
            ImageView ivBackToolbar = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivBackToolbar != null) {
                id = R.id.tvTitle;
                TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (tvTitle != null) {
                    // The root view has to be a ConstraintLayout.
                    ConstraintLayout rootLayout = (ConstraintLayout) rootView;
                    return new ToolbarBinding(ivAction, ivBackToolbar, tvTitle);
                }
            }
        }
        // Example: if ivAction is found but ivBackToolbar is not, id is R.id.ivBackToolbar and the
        // message gives that resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
