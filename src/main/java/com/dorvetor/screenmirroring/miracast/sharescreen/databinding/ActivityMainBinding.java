/*
 * View binding for the main screen: inflate creates activity_main without a parent, and bind finds
 * the six required views, so a caller gets either every view or an exception from req naming the
 * first id missing.
 */
package com.dorvetor.screenmirroring.miracast.sharescreen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import com.google.android.material.card.MaterialCardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvetor.screenmirroring.miracast.sharescreen.R;

/**
 * View binding for activity_main: the five feature cards and the settings button.
 */
public final class ActivityMainBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final MaterialCardView cardMirror;
    public final MaterialCardView cardMedia;
    public final MaterialCardView cardWeb;
    public final MaterialCardView cardGuide;
    public final MaterialCardView cardDocument;
    public final ImageView imgSetting;

    private ActivityMainBinding(LinearLayout rootView, MaterialCardView cardMirror, MaterialCardView cardMedia, MaterialCardView cardWeb, MaterialCardView cardGuide, MaterialCardView cardDocument, ImageView imgSetting) {
        this.rootView = rootView;
        this.cardMirror = cardMirror;
        this.cardMedia = cardMedia;
        this.cardWeb = cardWeb;
        this.cardGuide = cardGuide;
        this.cardDocument = cardDocument;
        this.imgSetting = imgSetting;
    }

    /**
     * Returns the root LinearLayout, the view to pass to setContentView.
     */
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * With a null parent, attributes on the layout's root tag that need a parent's layout params
     * are not applied.
     */
    public static ActivityMainBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.activity_main, null, false));
    }

    public static ActivityMainBinding bind(View rootView) {
        // Arguments are evaluated left to right: the cast comes first, then the lookups from
        // cardMirror to imgSetting, so the earliest missing id in that order is the one reported.
        return new ActivityMainBinding((LinearLayout) rootView, req(rootView, R.id.cardMirror), req(rootView, R.id.cardMedia), req(rootView, R.id.cardWeb), req(rootView, R.id.cardGuide), req(rootView, R.id.cardDocument), req(rootView, R.id.imgSetting));
    }

    // Throws for the first required view the layout lacks, naming its id.
    private static <T extends View> T req(View rootView, int id) {
        // findChildViewById searches the children of rootView.
        T view = ViewBindings.findChildViewById(rootView, id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        return view;
    }
}
