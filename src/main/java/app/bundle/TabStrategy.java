package app.bundle;

import com.google.android.material.tabs.TabLayoutMediator;

/**
 * The tab strategy that leaves the tabs' text as the layout sets it: MultiFunction's, which the
 * tutorial's tabs use too.
 */
public final class TabStrategy {
    public static final TabLayoutMediator.TabConfigurationStrategy DEFAULT = MultiFunction.tabStrategy;
}
