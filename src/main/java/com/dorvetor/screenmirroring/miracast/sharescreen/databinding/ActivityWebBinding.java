/*
 * View binding for the browser screen: inflate creates activity_web without a parent and hands its
 * DrawerLayout root to the private constructor, which fills each field by findViewById and binds
 * the included toolbar through ToolbarWebBinding. No null checks run here, so a field is null when
 * the layout has no view with its id.
 */
package com.dorvetor.screenmirroring.miracast.sharescreen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dorvetor.screenmirroring.miracast.sharescreen.R;

/**
 * View binding for activity_web: the browser with its toolbar, home page, tab web views and tabs
 * drawer.
 */
public final class ActivityWebBinding implements ViewBinding {
    /**
     * The root is also a public field, the same object getRoot returns.
     */
    public final DrawerLayout drawerLayout;
    public final ToolbarWebBinding toolbarLayout;
    /**
     * Typed as a FrameLayout, not a WebView, so WebView methods are not available on it directly.
     */
    public final FrameLayout webView;
    public final LinearLayout homePage;
    public final AutoCompleteTextView searchHome;
    public final TextView tvEdit;
    public final RecyclerView rvShortcut;
    public final RecyclerView rvTopPages;
    public final FrameLayout adContainer;
    public final LinearLayout tabsPanel;
    public final Button btnNewTab;
    public final RecyclerView rvTabs;

    private ActivityWebBinding(DrawerLayout root) {
        drawerLayout = root;
        toolbarLayout = ToolbarWebBinding.bind(root.findViewById(R.id.toolbarLayout));
        webView = root.findViewById(R.id.webView);
        homePage = root.findViewById(R.id.homePage);
        searchHome = root.findViewById(R.id.searchHome);
        tvEdit = root.findViewById(R.id.tvEdit);
        rvShortcut = root.findViewById(R.id.rvShortcut);
        rvTopPages = root.findViewById(R.id.rvTopPages);
        adContainer = root.findViewById(R.id.adContainer);
        tabsPanel = root.findViewById(R.id.tabsPanel);
        btnNewTab = root.findViewById(R.id.btnNewTab);
        rvTabs = root.findViewById(R.id.rvTabs);
    }

    @Override
    public DrawerLayout getRoot() {
        return drawerLayout;
    }

    public static ActivityWebBinding inflate(LayoutInflater inflater) {
        // The cast needs activity_web's root tag to be a DrawerLayout; otherwise it throws
        // ClassCastException.
        return new ActivityWebBinding((DrawerLayout) inflater.inflate(R.layout.activity_web, null, false));
    }
}
