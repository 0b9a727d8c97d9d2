/*
 * View binding for the settings screen that also hands its sync switch and native ad template to
 * SettingsBinding through the superclass constructor. inflate creates fragment_setting and may add
 * it to a parent. bind checks nine ids in a fixed order inside a labelled block, binding the
 * included toolbar as soon as it is found. The first null lookup leaves the block with id naming
 * that view, so a caller gets either every view or an exception.
 */
package com.dorvetor.screenmirroring.miracast.sharescreen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dorvetor.screenmirroring.miracast.sharescreen.R;
import com.google.android.ads.nativetemplates.TemplateView;
import o7.LayoutToolbarBinding;
import app.bundle2.SettingsBinding;

/**
 * Binding of fragment_setting.
 */
public final class FragmentSettingBinding extends SettingsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * A binding object for the included toolbar layout, not a View.
     */
    @NonNull
    public final LayoutToolbarBinding toolbarLayout;

    @NonNull
    public final TextView tvPath;

    @NonNull
    public final SwitchCompat switchSync;

    @NonNull
    public final TextView tvDownloadWifi;

    @NonNull
    public final TextView tvRemoveADS;

    @NonNull
    public final TextView tvHelp;

    @NonNull
    public final TextView tvMoreSetting;

    @NonNull
    public final TextView tvDownloadLocation;

    @NonNull
    public final TemplateView myTemplate;

    /**
     * Public, so a binding can be built directly without the id checks.
     */
    public FragmentSettingBinding(@NonNull LinearLayout rootView, @NonNull LayoutToolbarBinding toolbarLayout, @NonNull TextView tvPath, @NonNull SwitchCompat switchSync, @NonNull TextView tvDownloadWifi, @NonNull TextView tvRemoveADS, @NonNull TextView tvHelp, @NonNull TextView tvMoreSetting, @NonNull TextView tvDownloadLocation, @NonNull TemplateView myTemplate) {
        // The sync switch is the row its listeners flip; the ad template is the native ad's frame.
        super(switchSync, myTemplate);
        // The super call must come first in Java, so these fields are assigned only after the
        // SettingsBinding constructor returns.
        this.rootView = rootView;
        this.toolbarLayout = toolbarLayout;
        this.tvPath = tvPath;
        this.switchSync = switchSync;
        this.tvDownloadWifi = tvDownloadWifi;
        this.tvRemoveADS = tvRemoveADS;
        this.tvHelp = tvHelp;
        this.tvMoreSetting = tvMoreSetting;
        this.tvDownloadLocation = tvDownloadLocation;
        this.myTemplate = myTemplate;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as passing a null parent and false.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach stays false so inflate returns this layout's root, not parent; addView then
        // attaches it when asked.
        View root = inflater.inflate(R.layout.fragment_setting, parent, false);
        if (attachToParent) {
            // A true attachToParent with a null parent throws NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    /** Looks each view up by id; the exception names the first one missing. */
    @NonNull
    public static FragmentSettingBinding bind(@NonNull View rootView) {
        // Set before each lookup, so after a break it holds the id that failed.
        int id;
        missingId: {
            id = R.id.toolbarLayout;
            // Looked up as a plain View because LayoutToolbarBinding, not this class, reads its
            // children.
            View toolbarLayoutView = ViewBindings.findChildViewById(rootView, id);
            if (toolbarLayoutView == null) {
                break missingId;
            }
            // Runs before the later lookups, so the toolbar is bound even when a later id is
            // missing and the call throws.
            LayoutToolbarBinding toolbarLayout = LayoutToolbarBinding.bind(toolbarLayoutView);
            id = R.id.tvPath;
            TextView tvPath = ViewBindings.findChildViewById(rootView, id);
            if (tvPath == null) {
                break missingId;
            }
            id = R.id.switchSync;
            // The generic lookup is cast to the declared type here, so a view of another class
            // under this id throws ClassCastException.
            SwitchCompat switchSync = ViewBindings.findChildViewById(rootView, id);
            if (switchSync == null) {
                break missingId;
            }
            id = R.id.tvDownloadWifi;
            TextView tvDownloadWifi = ViewBindings.findChildViewById(rootView, id);
            if (tvDownloadWifi == null) {
                break missingId;
            }
            id = R.id.tvRemoveADS;
            TextView tvRemoveADS = ViewBindings.findChildViewById(rootView, id);
            if (tvRemoveADS == null) {
                break missingId;
            }
            id = R.id.tvHelp;
            TextView tvHelp = ViewBindings.findChildViewById(rootView, id);
            if (tvHelp == null) {
                break missingId;
            }
            id = R.id.tvMoreSetting;
            TextView tvMoreSetting = ViewBindings.findChildViewById(rootView, id);
            if (tvMoreSetting == null) {
                break missingId;
            }
            id = R.id.tvDownloadLocation;
            TextView tvDownloadLocation = ViewBindings.findChildViewById(rootView, id);
            if (tvDownloadLocation == null) {
                break missingId;
            }
            id = R.id.myTemplate;
            TemplateView myTemplate = ViewBindings.findChildViewById(rootView, id);
            if (myTemplate == null) {
                break missingId;
            }
            // Reached only when all nine lookups succeeded; the cast needs the root to be a
            // LinearLayout.
            return new FragmentSettingBinding((LinearLayout) rootView, toolbarLayout, tvPath, switchSync, tvDownloadWifi, tvRemoveADS, tvHelp, tvMoreSetting, tvDownloadLocation, myTemplate);
        }
        // Example: with only tvHelp missing, the views from the toolbar through tvRemoveADS are
        // found and dropped, id holds R.id.tvHelp, and the message ends in its package:id/tvHelp
        // name.
        String missingName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
