/*
 * Binds the tutorial layout: a LinearLayout root with a Toolbar, a ViewPager2, a TabLayout and a
 * Button, and every one of them is required. inflate inflates with no parent and passes the result
 * to bind. bind looks up the four children through req, so a missing view throws before the
 * binding is built.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.tabs.TabLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvetor.screenmirroring.miracast.sharescreen.R;

/**
 * View binding for tutorial: the guide's toolbar, pager, page dots and next/start button.
 */
public final class TutorialBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final Toolbar toolBar;
    public final ViewPager2 viewPager;
    public final TabLayout tabLayout;
    public final Button btnNext;

    private TutorialBinding(LinearLayout rootView, Toolbar toolBar, ViewPager2 viewPager, TabLayout tabLayout, Button btnNext) {
        this.rootView = rootView;
        this.toolBar = toolBar;
        this.viewPager = viewPager;
        this.tabLayout = tabLayout;
        this.btnNext = btnNext;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static TutorialBinding inflate(LayoutInflater inflater) {
        // With a null parent, the root's layout_ attributes from XML are not applied; whoever
        // attaches the root sets its params.
        return bind(inflater.inflate(R.layout.tutorial, null, false));
    }

    public static TutorialBinding bind(View rootView) {
        // Arguments are evaluated left to right, so when several views are missing the exception
        // names the first of toolBar, viewPager, tabLayout and btnNext.
        return new TutorialBinding((LinearLayout) rootView, req(rootView, R.id.toolBar), req(rootView, R.id.viewPager), req(rootView, R.id.tabLayout), req(rootView, R.id.btnNext));
    }

    // Throws for the first required view the layout lacks, naming its id.
    private static <T extends View> T req(View rootView, int id) {
        // T is erased, so a view of the wrong type is not caught here; it fails with
        // ClassCastException at the call site in bind.
        T view = ViewBindings.findChildViewById(rootView, id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        return view;
    }
}
