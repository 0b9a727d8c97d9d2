/*
 * Inflates fragment_buzz_paste_link and binds its views. inflate creates the view tree, adds it to
 * a parent if asked, and hands it to bind. bind looks up each required child by id and wraps the
 * two included toolbars in their own bindings. Only when every lookup succeeds does bind call the
 * constructor. A missing view ends bind with a NullPointerException that names that view's
 * resource.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dorvetor.screenmirroring.miracast.sharescreen.R;

/**
 * Binding of fragment_buzz_paste_link (the fragment builds it itself).
 */
public final class BuzzPasteLinkBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button btnGoToWeb;

    @NonNull
    public final Button btnPaste;

    @NonNull
    public final EditText edtLink;

    @NonNull
    public final ToolbarBinding toolbarLayout;

    @NonNull
    public final ToolbarBinding toolbarLayout2;

    @NonNull
    public final TextView tvOpenDownload;

    @NonNull
    public final TextView tvOpenLink;

    /**
     * Only stores the views; bind is where they are checked.
     */
    public BuzzPasteLinkBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnGoToWeb, @NonNull Button btnPaste, @NonNull EditText edtLink, @NonNull ToolbarBinding toolbarLayout, @NonNull ToolbarBinding toolbarLayout2, @NonNull TextView tvOpenDownload, @NonNull TextView tvOpenLink) {
        this.rootView = rootView;
        this.btnGoToWeb = btnGoToWeb;
        this.btnPaste = btnPaste;
        this.edtLink = edtLink;
        this.toolbarLayout = toolbarLayout;
        this.toolbarLayout2 = toolbarLayout2;
        this.tvOpenDownload = tvOpenDownload;
        this.tvOpenLink = tvOpenLink;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BuzzPasteLinkBinding inflate(@NonNull LayoutInflater inflater) {
        // The same as inflating with no parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BuzzPasteLinkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated against parent, which supplies its layout params, but it is not
        // attached here; adding happens below, and only when asked.
        View root = inflater.inflate(R.layout.fragment_buzz_paste_link, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Looks each view up by id; the exception names the first one missing. */
    @NonNull
    public static BuzzPasteLinkBinding bind(@NonNull View rootView) {
        int id;
        // break missingId leaves the block with id still holding the view just looked up, skips
        // the return and falls through to the error.
        missingId: {
            id = R.id.btnGoToWeb;
            Button btnGoToWeb = ViewBindings.findChildViewById(rootView, id);
            if (btnGoToWeb == null) {
                // Lookups stop at the first missing view, so later ids are never tried.
                break missingId;
            }
            id = R.id.btnPaste;
            Button btnPaste = ViewBindings.findChildViewById(rootView, id);
            if (btnPaste == null) {
                break missingId;
            }
            id = R.id.edtLink;
            EditText edtLink = ViewBindings.findChildViewById(rootView, id);
            if (edtLink == null) {
                break missingId;
            }
            id = R.id.toolbarLayout;
            // The included toolbar is fetched as a plain view and then handed to
            // ToolbarBinding.bind for its own binding.
            View toolbarLayoutView = ViewBindings.findChildViewById(rootView, id);
            if (toolbarLayoutView == null) {
                break missingId;
            }
            ToolbarBinding toolbarLayout = ToolbarBinding.bind(toolbarLayoutView);
            id = R.id.toolbarLayout2;
            View toolbarLayout2View = ViewBindings.findChildViewById(rootView, id);
            if (toolbarLayout2View == null) {
                break missingId;
            }
            ToolbarBinding toolbarLayout2 = ToolbarBinding.bind(toolbarLayout2View);
            id = R.id.tvOpenDownload;
            TextView tvOpenDownload = ViewBindings.findChildViewById(rootView, id);
            if (tvOpenDownload == null) {
                break missingId;
            }
            id = R.id.tvOpenLink;
            TextView tvOpenLink = ViewBindings.findChildViewById(rootView, id);
            if (tvOpenLink == null) {
                break missingId;
            }
            // Reached only when all seven lookups found a view; the cast assumes the root is a
            // ConstraintLayout.
            return new BuzzPasteLinkBinding((ConstraintLayout) rootView, btnGoToWeb, btnPaste, edtLink, toolbarLayout, toolbarLayout2, tvOpenDownload, tvOpenLink);
        }
        // getResourceName gives the full name in package:type/entry form, so a missing edtLink
        // yields a message ending in id/edtLink.
        String missingName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
