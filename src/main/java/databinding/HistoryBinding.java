/*
 * Binds the history screen's layout, whose only required child is a MaterialToolbar. inflate reads
 * activity_history and passes the root to bind, which looks up the toolbar by id and throws if it
 * is absent. The binding keeps the root and the toolbar for the caller.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dorvetor.screenmirroring.miracast.sharescreen.R;
import com.google.android.material.appbar.MaterialToolbar;

/**
 * Binding of activity_history.
 */
public final class HistoryBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final MaterialToolbar toolbar;

    public HistoryBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialToolbar toolbar) {
        this.rootView = rootView;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HistoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches the root itself; it is added to the parent afterwards only
        // on request, and that request fails if the parent is null.
        View root = inflater.inflate(R.layout.activity_history, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Looks each view up by id; the exception names the first one missing. */
    @NonNull
    public static HistoryBinding bind(@NonNull View rootView) {
        int id;
        // There is only one lookup, so a break always leaves id on the toolbar and the message
        // names it.
        missingId: {
            id = R.id.toolbar;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            // The root is cast to ConstraintLayout; a layout whose root has another type throws
            // ClassCastException here.
            return new HistoryBinding((ConstraintLayout) rootView, toolbar);
        }
        String missingName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
