/*
 * Holds typed references to one inflated quality row: a LinearLayout root with a radio button and
 * two text views. Both inflate overloads end in bind, which resolves the three children in order
 * and fails on the first one that is absent; getRoot hands back the root that bind was given.
 */
package com.dorvetor.screenmirroring.miracast.sharescreen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dorvetor.screenmirroring.miracast.sharescreen.R;

/**
 * Binding of item_quality_video, one row of the quality list.
 */
public final class ItemQualityVideoBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RadioButton rbSelect;

    @NonNull
    public final TextView tvQuality;

    @NonNull
    public final TextView tvSize;

    /**
     * Public, so a caller can build the binding from views it already holds, skipping bind's id
     * checks.
     */
    public ItemQualityVideoBinding(@NonNull LinearLayout rootView, @NonNull RadioButton rbSelect, @NonNull TextView tvQuality, @NonNull TextView tvSize) {
        this.rootView = rootView;
        this.rbSelect = rbSelect;
        this.tvQuality = tvQuality;
        this.tvSize = tvSize;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemQualityVideoBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no layout params from a container until the caller adds it
        // somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemQualityVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the root's layout params are generated for it. Attaching is
        // done by hand next, which keeps the returned view the row's own root rather than the
        // parent. attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.item_quality_video, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Looks each view up by id; the exception names the first one missing. */
    @NonNull
    public static ItemQualityVideoBinding bind(@NonNull View rootView) {
        // id always holds the last id tried, so after a break it names the view that was not
        // found.
        int id;
        missingId: {
            id = R.id.rbSelect;
            RadioButton rbSelect = ViewBindings.findChildViewById(rootView, id);
            if (rbSelect == null) {
                break missingId;
            }
            id = R.id.tvQuality;
            TextView tvQuality = ViewBindings.findChildViewById(rootView, id);
            if (tvQuality == null) {
                break missingId;
            }
            id = R.id.tvSize;
            TextView tvSize = ViewBindings.findChildViewById(rootView, id);
            if (tvSize == null) {
                break missingId;
            }
            // A root that is not a LinearLayout throws ClassCastException here, after all three
            // lookups succeed.
            return new ItemQualityVideoBinding((LinearLayout) rootView, rbSelect, tvQuality, tvSize);
        }
        String missingName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
