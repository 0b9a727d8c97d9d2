/*
 * Holds typed references to the views of fragment_feedback, including a nested
 * LayoutToolbarBinding for the included toolbar. inflate builds the tree and calls bind, which
 * looks up eleven views in a fixed order and throws, naming the first one that is absent. The
 * toolbar is bound as soon as its container is found, before the other lookups run. Each instance
 * keeps only final references to one inflated tree.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import o7.LayoutToolbarBinding;
import com.dorvetor.screenmirroring.miracast.sharescreen.R;
import com.google.android.ads.nativetemplates.TemplateView;

/**
 * Binding of fragment_feedback, the feedback form.
 */
public final class FragmentFeedbackBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LayoutToolbarBinding toolbarLayout;

    @NonNull
    public final CompoundButton firstToggle;

    @NonNull
    public final TextView tvFirst;

    @NonNull
    public final EditText urlInput;

    @NonNull
    public final CompoundButton secondToggle;

    @NonNull
    public final TextView tvSecond;

    @NonNull
    public final EditText searchInput;

    @NonNull
    public final CompoundButton toggle;

    @NonNull
    public final TextView tvThird;

    @NonNull
    public final Button btnSend;

    @NonNull
    public final TemplateView templateView;

    /**
     * Stores the views as given without checking them; bind is the path that verifies each one
     * exists.
     */
    public FragmentFeedbackBinding(@NonNull LinearLayout rootView, @NonNull LayoutToolbarBinding toolbarLayout, @NonNull CompoundButton firstToggle, @NonNull TextView tvFirst, @NonNull EditText urlInput, @NonNull CompoundButton secondToggle, @NonNull TextView tvSecond, @NonNull EditText searchInput, @NonNull CompoundButton toggle, @NonNull TextView tvThird, @NonNull Button btnSend, @NonNull TemplateView templateView) {
        this.rootView = rootView;
        this.toolbarLayout = toolbarLayout;
        this.firstToggle = firstToggle;
        this.tvFirst = tvFirst;
        this.urlInput = urlInput;
        this.secondToggle = secondToggle;
        this.tvSecond = tvSecond;
        this.searchInput = searchInput;
        this.toggle = toggle;
        this.tvThird = tvThird;
        this.btnSend = btnSend;
        this.templateView = templateView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent leaves the root detached and without layout params from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentFeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here, and the root is added by hand below, so
        // bind gets the layout root. When attachToParent is true, parent must be non-null, because
        // addView is called on it.
        View root = inflater.inflate(R.layout.fragment_feedback, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Looks each view up by id; the exception names the first one missing. */
    @NonNull
    public static FragmentFeedbackBinding bind(@NonNull View rootView) {
        // id always holds the id currently being looked up, so a break leaves the failing one in
        // place for the error message.
        int id;
        missingId: {
            id = R.id.toolbarLayout;
            View toolbarLayoutView = ViewBindings.findChildViewById(rootView, id);
            if (toolbarLayoutView == null) {
                break missingId;
            }
            // Any exception thrown inside LayoutToolbarBinding.bind propagates from here before
            // the remaining ten lookups run.
            LayoutToolbarBinding toolbarLayout = LayoutToolbarBinding.bind(toolbarLayoutView);
            id = R.id.firstToggle;
            CompoundButton firstToggle = ViewBindings.findChildViewById(rootView, id);
            if (firstToggle == null) {
                break missingId;
            }
            id = R.id.tvFirst;
            TextView tvFirst = ViewBindings.findChildViewById(rootView, id);
            if (tvFirst == null) {
                break missingId;
            }
            id = R.id.urlInput;
            EditText urlInput = ViewBindings.findChildViewById(rootView, id);
            if (urlInput == null) {
                break missingId;
            }
            id = R.id.secondToggle;
            CompoundButton secondToggle = ViewBindings.findChildViewById(rootView, id);
            if (secondToggle == null) {
                break missingId;
            }
            id = R.id.tvSecond;
            TextView tvSecond = ViewBindings.findChildViewById(rootView, id);
            if (tvSecond == null) {
                break missingId;
            }
            id = R.id.searchInput;
            EditText searchInput = ViewBindings.findChildViewById(rootView, id);
            if (searchInput == null) {
                break missingId;
            }
            id = R.id.toggle;
            CompoundButton toggle = ViewBindings.findChildViewById(rootView, id);
            if (toggle == null) {
                break missingId;
            }
            id = R.id.tvThird;
            TextView tvThird = ViewBindings.findChildViewById(rootView, id);
            if (tvThird == null) {
                break missingId;
            }
            id = R.id.btnSend;
            Button btnSend = ViewBindings.findChildViewById(rootView, id);
            if (btnSend == null) {
                break missingId;
            }
            id = R.id.templateView;
            TemplateView templateView = ViewBindings.findChildViewById(rootView, id);
            if (templateView == null) {
                break missingId;
            }
            // Reached only after all eleven lookups succeed; a root that is not a LinearLayout
            // raises ClassCastException here.
            return new FragmentFeedbackBinding((LinearLayout) rootView, toolbarLayout, firstToggle, tvFirst, urlInput, secondToggle, tvSecond, searchInput, toggle, tvThird, btnSend, templateView);
        }
        // For example, if searchInput is absent, id is R.id.searchInput at the break and the
        // message carries its full resource name; the views already found are dropped.
        String missingName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
