/*
 * View binding for the rename dialog: inflate creates dialog_rename and may add it to a parent,
 * and bind finds the five required views in a fixed order and wraps them with the root. The first
 * lookup that comes back null leaves the labelled block with id still naming that view, and that
 * name becomes the exception message.
 */
package com.dorvetor.screenmirroring.miracast.sharescreen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dorvetor.screenmirroring.miracast.sharescreen.R;

/**
 * Binding of dialog_rename.
 */
public final class DialogRenameBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button btnCancel;

    /**
     * A FrameLayout rather than a Button, so the confirm click is set on the frame.
     */
    @NonNull
    public final FrameLayout btnConfirm;

    @NonNull
    public final EditText edtText;

    @NonNull
    public final TextView tvSave;

    @NonNull
    public final TextView tvError;

    /**
     * Public, so a binding can also be built directly, with no lookups.
     */
    public DialogRenameBinding(@NonNull LinearLayout rootView, @NonNull Button btnCancel, @NonNull FrameLayout btnConfirm, @NonNull EditText edtText, @NonNull TextView tvSave, @NonNull TextView tvError) {
        this.rootView = rootView;
        this.btnCancel = btnCancel;
        this.btnConfirm = btnConfirm;
        this.edtText = edtText;
        this.tvSave = tvSave;
        this.tvError = tvError;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogRenameBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogRenameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attach false even when attaching, so inflate returns the dialog's own
        // root, with layout params from parent, rather than parent itself; addView attaches it
        // afterwards.
        View root = inflater.inflate(R.layout.dialog_rename, parent, false);
        // attachToParent true with a null parent throws NullPointerException at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Looks each view up by id; the exception names the first one missing. */
    @NonNull
    public static DialogRenameBinding bind(@NonNull View rootView) {
        int id;
        // Each break jumps past the return to the throw below.
        missingId: {
            id = R.id.btnCancel;
            Button btnCancel = ViewBindings.findChildViewById(rootView, id);
            if (btnCancel == null) {
                break missingId;
            }
            id = R.id.btnConfirm;
            FrameLayout btnConfirm = ViewBindings.findChildViewById(rootView, id);
            if (btnConfirm == null) {
                break missingId;
            }
            id = R.id.edtText;
            EditText edtText = ViewBindings.findChildViewById(rootView, id);
            if (edtText == null) {
                break missingId;
            }
            id = R.id.tvSave;
            TextView tvSave = ViewBindings.findChildViewById(rootView, id);
            if (tvSave == null) {
                break missingId;
            }
            id = R.id.tvError;
            TextView tvError = ViewBindings.findChildViewById(rootView, id);
            if (tvError == null) {
                break missingId;
            }
            // Reached only when all five views were found; the cast needs a LinearLayout root.
            return new DialogRenameBinding((LinearLayout) rootView, btnCancel, btnConfirm, edtText, tvSave, tvError);
        }
        // Example: with edtText missing, the two buttons are found, id holds R.id.edtText at the
        // break, and the message ends in its package:id/edtText resource name.
        String missingName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
