/*
 * Maps an already inflated toolbar_web view to typed fields for its two containers, its search
 * view and eight buttons. There is no inflate method; bind casts the given root to FrameLayout,
 * and the constructor fills every field with findViewById on that root.
 */
package com.dorvetor.screenmirroring.miracast.sharescreen.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.dorvetor.screenmirror.web.ui.widget.SearchView;
import com.dorvetor.screenmirroring.miracast.sharescreen.R;

/**
 * View binding for toolbar_web: the address field and the browser's buttons.
 */
public final class ToolbarWebBinding implements ViewBinding {
    private final FrameLayout rootView;
    public final LinearLayout toolbarContainer;
    public final LinearLayout toolbar;
    public final SearchView searchView;
    public final Button btnReload;
    public final Button btnVoice;
    public final Button btnBack;
    public final Button btnForward;
    public final Button btnHome;
    public final Button btnTabs;
    public final Button btnClose;
    public final Button btnMore;

    /**
     * Unlike the req-based bindings, these lookups are unchecked: findViewById yields null for an
     * absent id, and that null is stored in the field.
     */
    private ToolbarWebBinding(FrameLayout root) {
        rootView = root;
        toolbarContainer = root.findViewById(R.id.toolbarContainer);
        toolbar = root.findViewById(R.id.toolbar);
        searchView = root.findViewById(R.id.searchView);
        btnReload = root.findViewById(R.id.btnReload);
        btnVoice = root.findViewById(R.id.btnVoice);
        btnBack = root.findViewById(R.id.btnBack);
        btnForward = root.findViewById(R.id.btnForward);
        btnHome = root.findViewById(R.id.btnHome);
        btnTabs = root.findViewById(R.id.btnTabs);
        btnClose = root.findViewById(R.id.btnClose);
        btnMore = root.findViewById(R.id.btnMore);
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static ToolbarWebBinding bind(View rootView) {
        // A root that is not a FrameLayout throws ClassCastException before any field is looked
        // up.
        return new ToolbarWebBinding((FrameLayout) rootView);
    }
}
