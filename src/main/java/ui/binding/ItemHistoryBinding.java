/*
 * Holds typed references to an item_history row: two text views and an action image under a
 * LinearLayout root. bind looks them up in that order and throws, naming the first absent id.
 * inflate builds the row and can optionally add it to a parent.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dorvetor.screenmirroring.miracast.sharescreen.R;

/**
 * Binding of item_history, one history row.
 */
public final class ItemHistoryBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvHistory;

    @NonNull
    public final TextView tvUrl;

    @NonNull
    public final ImageView ivAction;

    /**
     * Stores the views as given without checking them; bind is the path that verifies them.
     */
    public ItemHistoryBinding(@NonNull LinearLayout rootView, @NonNull TextView tvHistory, @NonNull TextView tvUrl, @NonNull ImageView ivAction) {
        this.rootView = rootView;
        this.tvHistory = tvHistory;
        this.tvUrl = tvUrl;
        this.ivAction = ivAction;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent builds the row detached, without layout params from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The row is inflated with attach set to false and added by hand below, so bind gets the
        // row root. When attachToParent is true, parent must be non-null, because addView is
        // called on it.
        View root = inflater.inflate(R.layout.item_history, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Looks each view up by id; the exception names the first one missing. */
    @NonNull
    public static ItemHistoryBinding bind(@NonNull View rootView) {
        // id tracks the lookup in progress, so a break keeps the failing id for the message.
        int id;
        missingId: {
            id = R.id.tvHistory;
            TextView tvHistory = ViewBindings.findChildViewById(rootView, id);
            if (tvHistory == null) {
                break missingId;
            }
            id = R.id.tvUrl;
            TextView tvUrl = ViewBindings.findChildViewById(rootView, id);
            if (tvUrl == null) {
                break missingId;
            }
            id = R.id.ivAction;
            ImageView ivAction = ViewBindings.findChildViewById(rootView, id);
            if (ivAction == null) {
                break missingId;
            }
            // Reached only after all three lookups succeed; the root must be a LinearLayout for
            // this cast.
            return new ItemHistoryBinding((LinearLayout) rootView, tvHistory, tvUrl, ivAction);
        }
        // For example, a row layout without ivAction leaves id at R.id.ivAction, and its resource
        // name ends up in the message; the text views already found are dropped.
        String missingName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
