/*
 * Holds typed references to the views of fragment_history: a nested toolbar binding, an
 * empty-state text, a RecyclerView and a TemplateView. bind resolves them in that order and
 * throws, naming the first absent id. inflate wraps bind and can optionally attach the root to a
 * parent.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import o7.LayoutToolbarBinding;
import com.dorvetor.screenmirroring.miracast.sharescreen.R;
import com.google.android.ads.nativetemplates.TemplateView;

/**
 * Binding of fragment_history.
 */
public final class FragmentHistoryBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LayoutToolbarBinding toolbarLayout;

    @NonNull
    public final TextView tvNoHistory;

    @NonNull
    public final RecyclerView recycler;

    @NonNull
    public final TemplateView template2;

    /**
     * Stores the views as given without checking them; bind is the path that verifies them.
     */
    public FragmentHistoryBinding(@NonNull LinearLayout rootView, @NonNull LayoutToolbarBinding toolbarLayout, @NonNull TextView tvNoHistory, @NonNull RecyclerView recycler, @NonNull TemplateView template2) {
        this.rootView = rootView;
        this.toolbarLayout = toolbarLayout;
        this.tvNoHistory = tvNoHistory;
        this.recycler = recycler;
        this.template2 = template2;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent leaves the root detached and without layout params from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated with attach set to false and added by hand below, so bind sees
        // the layout root. When attachToParent is true, parent must be non-null, because addView
        // is called on it.
        View root = inflater.inflate(R.layout.fragment_history, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Looks each view up by id; the exception names the first one missing. */
    @NonNull
    public static FragmentHistoryBinding bind(@NonNull View rootView) {
        // id keeps the lookup in progress, so the failing id survives the break and reaches the
        // message.
        int id;
        missingId: {
            id = R.id.toolbarLayout;
            View toolbarLayoutView = ViewBindings.findChildViewById(rootView, id);
            if (toolbarLayoutView == null) {
                break missingId;
            }
            // The toolbar container is bound as soon as it is found; any exception from that bind
            // passes straight out before the other lookups run.
            LayoutToolbarBinding toolbarLayout = LayoutToolbarBinding.bind(toolbarLayoutView);
            id = R.id.tvNoHistory;
            TextView tvNoHistory = ViewBindings.findChildViewById(rootView, id);
            if (tvNoHistory == null) {
                break missingId;
            }
            id = R.id.recycler;
            RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
            if (recycler == null) {
                break missingId;
            }
            id = R.id.template2;
            TemplateView template2 = ViewBindings.findChildViewById(rootView, id);
            if (template2 == null) {
                break missingId;
            }
            // Needs all four lookups to succeed, and the root must be a LinearLayout for this
            // cast.
            return new FragmentHistoryBinding((LinearLayout) rootView, toolbarLayout, tvNoHistory, recycler, template2);
        }
        // For example, a layout without recycler leaves id at R.id.recycler, and the exception
        // names that resource.
        String missingName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
