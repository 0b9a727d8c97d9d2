package data;

import adapter.TabTitles;

/**
 * The media pager's tab titles (string ids by page position): TabTitles' array.
 */
public final class MediaTabs {
    public static final Integer[] TITLES = TabTitles.INSTANCE.getTabTitles();
}
