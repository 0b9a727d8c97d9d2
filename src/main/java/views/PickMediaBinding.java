/*
 * Inflates activity_pick_media with no parent, then the constructor finds toolbar and the
 * EpoxyRecyclerView rcv by id. findViewById returns null for an id the layout lacks, so either
 * field can be left null instead of the lookup throwing.
 */
package views;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.dorvetor.screenmirroring.miracast.sharescreen.R;

/**
 * View binding of activity_pick_media: toolbar and the folder's Epoxy grid.
 */
public final class PickMediaBinding implements ViewBinding {
    private final View rootView;
    public final Toolbar toolbar;
    public final EpoxyRecyclerView rcv;

    private PickMediaBinding(View rootView) {
        this.rootView = rootView;
        this.toolbar = rootView.findViewById(R.id.toolbar);
        this.rcv = rootView.findViewById(R.id.rcv);
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static PickMediaBinding inflate(LayoutInflater inflater) {
        return new PickMediaBinding(inflater.inflate(R.layout.activity_pick_media, null, false));
    }
}
