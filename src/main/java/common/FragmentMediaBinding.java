/*
 * Groups the media screen's root layout, inner container, progress bar and Epoxy recycler view as
 * typed fields supplied by the caller.
 */
package common;

import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;

/**
 * View binding of fragment_media (MediaFragment): the spinner and the Epoxy grid.
 */
public final class FragmentMediaBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final ConstraintLayout container;
    public final ProgressBar loading;
    public final EpoxyRecyclerView rcvMediaContainer;

    /**
     * There is no inflate or bind here: the caller passes views it has already found, and no id or
     * null check is made.
     */
    public FragmentMediaBinding(ConstraintLayout rootView, ConstraintLayout container, ProgressBar loading,
                      EpoxyRecyclerView rcvMediaContainer) {
        this.rootView = rootView;
        this.container = container;
        this.loading = loading;
        this.rcvMediaContainer = rcvMediaContainer;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
