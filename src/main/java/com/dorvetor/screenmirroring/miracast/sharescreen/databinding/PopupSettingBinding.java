/*
 * Exposes the popup_setting layout as typed fields: a MaterialCardView root and three text rows.
 * inflate builds the layout with no parent and passes its root to bind, which casts the root and
 * resolves ctRateUs, ctShare and ctPrivacy through req, in that order.
 */
package com.dorvetor.screenmirroring.miracast.sharescreen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import com.google.android.material.card.MaterialCardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvetor.screenmirroring.miracast.sharescreen.R;

/**
 * View binding for popup_setting: the settings popup's three rows.
 */
public final class PopupSettingBinding implements ViewBinding {
    /**
     * The root here is a MaterialCardView rather than a LinearLayout, so getRoot returns that
     * type.
     */
    private final MaterialCardView rootView;
    public final TextView ctRateUs;
    public final TextView ctShare;
    public final TextView ctPrivacy;

    private PopupSettingBinding(MaterialCardView rootView, TextView ctRateUs, TextView ctShare, TextView ctPrivacy) {
        this.rootView = rootView;
        this.ctRateUs = ctRateUs;
        this.ctShare = ctShare;
        this.ctPrivacy = ctPrivacy;
    }

    @Override
    public MaterialCardView getRoot() {
        return rootView;
    }

    public static PopupSettingBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.popup_setting, null, false));
    }

    public static PopupSettingBinding bind(View rootView) {
        // The cast runs before any lookup, and the three ids are then checked left to right: a
        // layout missing both ctShare and ctPrivacy reports ctShare.
        return new PopupSettingBinding((MaterialCardView) rootView, req(rootView, R.id.ctRateUs), req(rootView, R.id.ctShare), req(rootView, R.id.ctPrivacy));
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
