/*
 * Gives typed access to the oops_dialog layout: a LinearLayout root and its single btnYes button.
 * inflate builds the layout without a parent and hands the root to bind, which casts it and
 * resolves the button through req.
 */
package com.dorvetor.screenmirroring.miracast.sharescreen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvetor.screenmirroring.miracast.sharescreen.R;

/**
 * View binding for oops_dialog: the oops dialog's button.
 */
public final class OopsDialogBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final Button btnYes;

    private OopsDialogBinding(LinearLayout rootView, Button btnYes) {
        this.rootView = rootView;
        this.btnYes = btnYes;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static OopsDialogBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.oops_dialog, null, false));
    }

    public static OopsDialogBinding bind(View rootView) {
        // The cast runs first, then the lookup: a root that is not a LinearLayout throws
        // ClassCastException, and a layout without btnYes throws NullPointerException naming that
        // id.
        return new OopsDialogBinding((LinearLayout) rootView, req(rootView, R.id.btnYes));
    }

    // Throws for the first required view the layout lacks, naming its id.
    private static <T extends View> T req(View rootView, int id) {
        T view = ViewBindings.findChildViewById(rootView, id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        return view;
    }
}
