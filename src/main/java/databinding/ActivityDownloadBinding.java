/*
 * Holds the download screen's app bar, tabs, toolbar and pager as typed fields, so code using the
 * screen reaches them without further lookups. The constructor only stores the references it is
 * given and checks nothing; there is no inflate or bind here, so each view must be found before
 * this is built.
 */
package databinding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

/**
 * Binding of activity_download; DownloadActivity looks the views up and builds it.
 */
public final class ActivityDownloadBinding implements ViewBinding {
    @NonNull
    private final AppBarLayout rootView;
    @NonNull
    public final AppBarLayout appBarLayout;
    @NonNull
    public final TabLayout tabs;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final ViewPager viewPager;

    public ActivityDownloadBinding(@NonNull AppBarLayout rootView, @NonNull AppBarLayout appBarLayout,
                                   @NonNull TabLayout tabs, @NonNull Toolbar toolbar, @NonNull ViewPager viewPager) {
        this.rootView = rootView;
        this.appBarLayout = appBarLayout;
        this.tabs = tabs;
        this.toolbar = toolbar;
        this.viewPager = viewPager;
    }

    /**
     * The root is the app bar itself, so getRoot hands back the whole bar, not one of its
     * children.
     */
    @Override
    @NonNull
    public AppBarLayout getRoot() {
        return rootView;
    }
}
