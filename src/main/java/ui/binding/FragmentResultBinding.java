/*
 * Holds the root, a nested toolbar binding and one content TextView for fragment_result. bind
 * finds the toolbar container and binds it, then finds tvContent, and throws with the name of the
 * first absent id. inflate wraps bind and can optionally attach the root to a parent.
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
import o7.LayoutToolbarBinding;
import com.dorvetor.screenmirroring.miracast.sharescreen.R;

/**
 * Binding of fragment_result.
 */
public final class FragmentResultBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LayoutToolbarBinding toolbarLayout;

    @NonNull
    public final TextView tvContent;

    /**
     * Stores the views as given without checking them; bind is the path that verifies them.
     */
    public FragmentResultBinding(@NonNull LinearLayout rootView, @NonNull LayoutToolbarBinding toolbarLayout, @NonNull TextView tvContent) {
        this.rootView = rootView;
        this.toolbarLayout = toolbarLayout;
        this.tvContent = tvContent;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentResultBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent leaves the root detached and without layout params from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated with attach set to false, so bind gets the layout root. Adding it
        // by hand afterwards needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_result, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Looks each view up by id; the exception names the first one missing. */
    @NonNull
    public static FragmentResultBinding bind(@NonNull View rootView) {
        // id keeps the id currently being looked up, so the failing one reaches the message after
        // a break.
        int id;
        missingId: {
            id = R.id.toolbarLayout;
            View toolbarLayoutView = ViewBindings.findChildViewById(rootView, id);
            if (toolbarLayoutView == null) {
                break missingId;
            }
            // Any exception from the toolbar's bind propagates before tvContent is looked up.
            LayoutToolbarBinding toolbarLayout = LayoutToolbarBinding.bind(toolbarLayoutView);
            id = R.id.tvContent;
            TextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }
            // Reached only when both lookups succeed; the root must be a LinearLayout for this
            // cast.
            return new FragmentResultBinding((LinearLayout) rootView, toolbarLayout, tvContent);
        }
        // For example, a layout without tvContent leaves id at R.id.tvContent, and that resource
        // name appears in the exception.
        String missingName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
