/*
 * Holds the views of a tabbed layout, two images, a TabLayout and a ViewPager2, as final
 * references. The root layout passed to the constructor is not kept.
 */
package ui.binding;

import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public final class HomeTabsBinding {
    public final ImageView imageOne;

    public final ImageView imageTwo;

    public final TabLayout tabs;

    public final ViewPager2 pager;

    public HomeTabsBinding(ConstraintLayout rootView, ImageView imageOne,
                           ImageView imageTwo, TabLayout tabs, ViewPager2 pager) {
        this.imageOne = imageOne;
        this.imageTwo = imageTwo;
        this.tabs = tabs;
        this.pager = pager;
    }

}
