/*
 * Exposes the permission_dialog layout as typed fields: the LinearLayout root plus btnNo and
 * btnYes. inflate creates the layout detached and passes its root to bind, which casts the root
 * and resolves each button through req, stopping at the first absent one.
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
 * View binding for permission_dialog: the permission dialog's two buttons.
 */
public final class PermissionDialogBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final Button btnNo;
    public final Button btnYes;

    private PermissionDialogBinding(LinearLayout rootView, Button btnNo, Button btnYes) {
        this.rootView = rootView;
        this.btnNo = btnNo;
        this.btnYes = btnYes;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static PermissionDialogBinding inflate(LayoutInflater inflater) {
        // No parent is given, so the root carries no parent layout params until it is added
        // somewhere.
        return bind(inflater.inflate(R.layout.permission_dialog, null, false));
    }

    public static PermissionDialogBinding bind(View rootView) {
        // Left-to-right argument order makes btnNo the first id checked, so when both buttons are
        // absent the error names btnNo.
        return new PermissionDialogBinding((LinearLayout) rootView, req(rootView, R.id.btnNo), req(rootView, R.id.btnYes));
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
