package ui.binding;

import androidx.constraintlayout.widget.ConstraintLayout;

import common.AdsBinding;

/**
 * Wraps the ads binding that makes up the content area.
 */
public final class ContentBinding {
    public final AdsBinding content;

    public ContentBinding(ConstraintLayout rootView,
                          AdsBinding content) {
        this.content = content;
    }

}
