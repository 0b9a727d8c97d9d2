/*
 * Wraps the media screen's view tree: inflate builds it from activity_media, and the private
 * constructor finds the toolbar, the read-file toggle, the tabs, the pager and the ad container by
 * id.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.dorvetor.screenmirroring.miracast.sharescreen.R;
import com.google.android.material.tabs.TabLayout;

/**
 * View binding of activity_media: toolbar with the folder/date toggle, tabs, pager and banner.
 */
public final class MediaBinding implements ViewBinding {
    private final View rootView;
    public final Toolbar toolBar;
    public final ImageView imgReadFile;
    public final TabLayout tabLayout;
    public final ViewPager2 viewPager;
    public final FrameLayout adContainer;

    /**
     * findViewById returns null when an id is absent, and nothing here checks for that, so a field
     * can be null.
     */
    private MediaBinding(View rootView) {
        this.rootView = rootView;
        this.toolBar = rootView.findViewById(R.id.toolBar);
        this.imgReadFile = rootView.findViewById(R.id.imgReadFile);
        this.tabLayout = rootView.findViewById(R.id.tabLayout);
        this.viewPager = rootView.findViewById(R.id.viewPager);
        this.adContainer = rootView.findViewById(R.id.adContainer);
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static MediaBinding inflate(LayoutInflater inflater) {
        // The null parent leaves the root unattached and its layout params unresolved; whoever
        // uses the binding places getRoot itself.
        return new MediaBinding(inflater.inflate(R.layout.activity_media, null, false));
    }
}
