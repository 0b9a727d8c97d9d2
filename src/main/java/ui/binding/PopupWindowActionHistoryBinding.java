/*
 * Wraps the inflated popup_window_action_history layout: a LinearLayout root with four TextViews,
 * tvOpenNewTab, tvShare, tvCopyLink and tvDelete. Callers use inflate, which inflates and then
 * calls bind, or call bind on a view that is already inflated. bind resolves the children by id in
 * a fixed order and either returns a binding holding all four or throws.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dorvetor.screenmirroring.miracast.sharescreen.R;

/**
 * Binding of popup_window_action_history, the menu of a history row.
 */
public final class PopupWindowActionHistoryBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvOpenNewTab;

    @NonNull
    public final TextView tvShare;

    @NonNull
    public final TextView tvCopyLink;

    @NonNull
    public final TextView tvDelete;

    public PopupWindowActionHistoryBinding(@NonNull LinearLayout rootView, @NonNull TextView tvOpenNewTab, @NonNull TextView tvShare, @NonNull TextView tvCopyLink, @NonNull TextView tvDelete) {
        this.rootView = rootView;
        this.tvOpenNewTab = tvOpenNewTab;
        this.tvShare = tvShare;
        this.tvCopyLink = tvCopyLink;
        this.tvDelete = tvDelete;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopupWindowActionHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopupWindowActionHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is false here so the returned View is the layout's own root and not
        // parent, while a non-null parent still supplies layout params. Attaching, when asked, is
        // done by hand on the next lines and needs a non-null parent.
        View root = inflater.inflate(R.layout.popup_window_action_history, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Looks each view up by id; the exception names the first one missing. */
    @NonNull
    public static PopupWindowActionHistoryBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block sends every failed lookup to the single error path below, with id
        // still holding the id that failed. For example, if tvShare is absent, id equals
        // R.id.tvShare when the break lands.
        missingId: {
            id = R.id.tvOpenNewTab;
            TextView tvOpenNewTab = ViewBindings.findChildViewById(rootView, id);
            if (tvOpenNewTab == null) {
                break missingId;
            }
            id = R.id.tvShare;
            TextView tvShare = ViewBindings.findChildViewById(rootView, id);
            if (tvShare == null) {
                break missingId;
            }
            id = R.id.tvCopyLink;
            TextView tvCopyLink = ViewBindings.findChildViewById(rootView, id);
            if (tvCopyLink == null) {
                break missingId;
            }
            id = R.id.tvDelete;
            TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
            if (tvDelete == null) {
                break missingId;
            }
            // This line is reached only when all four views were found; the cast throws
            // ClassCastException if rootView is not a LinearLayout.
            return new PopupWindowActionHistoryBinding((LinearLayout) rootView, tvOpenNewTab, tvShare, tvCopyLink, tvDelete);
        }
        // getResourceName turns the numeric id into its package:type/name form for the message.
        String missingName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
