/*
 * Inflates the main_tabs layout and keeps its root, tab strip, top and bottom toolbars and pager.
 * inflate looks up each child by id and passes them to the constructor, and getRoot returns the
 * layout root.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.dorvetor.screenmirroring.miracast.sharescreen.R;

public final class MainTabsBinding {
    public final ConstraintLayout root;
    public final TabLayout tabLayout;

    public final Toolbar toolbarBottom;

    public final Toolbar toolbarTop;

    public final ViewPager2 viewPager;

    public MainTabsBinding(ConstraintLayout rootView,
                           TabLayout tabLayout, Toolbar toolbarTop, Toolbar toolbarBottom, ViewPager2 viewPager) {
        this.root = rootView;
        this.tabLayout = tabLayout;
        this.toolbarTop = toolbarTop;
        this.toolbarBottom = toolbarBottom;
        this.viewPager = viewPager;
    }

    public ConstraintLayout getRoot() {
        return root;
    }

    public static MainTabsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // With attachToParent true, LayoutInflater returns the parent rather than the new layout,
        // so the cast below then needs the parent to be a ConstraintLayout.
        View view = inflater.inflate(R.layout.main_tabs, parent, attachToParent);
        // There is no null check, so a missing id leaves a null field here.
        return new MainTabsBinding((ConstraintLayout) view, view.findViewById(R.id.tabLayout),
                view.findViewById(R.id.toolbarTop), view.findViewById(R.id.toolbarBottom), view.findViewById(R.id.viewPager));
    }
}
