package ui.binding;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

/**
 * Holds the tab strip, the top and bottom toolbars and the pager. Constructor arguments must come
 * in this order.
 */
public final class MainTabsBinding {
    public final TabLayout tabLayout;

    public final Toolbar toolbarBottom;

    public final Toolbar toolbarTop;

    public final ViewPager2 viewPager;

    public MainTabsBinding(ConstraintLayout rootView,
                           TabLayout tabLayout, Toolbar toolbarTop, Toolbar toolbarBottom, ViewPager2 viewPager) {
        this.tabLayout = tabLayout;
        this.toolbarTop = toolbarTop;
        this.toolbarBottom = toolbarBottom;
        this.viewPager = viewPager;
    }
}
