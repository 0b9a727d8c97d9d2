/*
 * Holds five views of a preview container as final references set once by the constructor: the
 * root group, a frame, an inner container, a divider and an overlay.
 */
package ui.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public final class PreviewContainersBinding {

    public final ViewGroup container;

    public final View divider;

    public final FrameLayout frame;

    public final View overlay;

    public final ViewGroup root;

    public PreviewContainersBinding(ViewGroup root, FrameLayout frame,
                                    ViewGroup container, View divider, View overlay) {
        this.root = root;
        this.frame = frame;
        this.container = container;
        this.divider = divider;
        this.overlay = overlay;
    }

}
