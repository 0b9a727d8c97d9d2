/*
 * Holds the media fragment binding included in a content layout; the root layout argument is not
 * stored.
 */
package ui.binding;

import androidx.constraintlayout.widget.ConstraintLayout;

import common.FragmentMediaBinding;

public final class ContentBinding {
    public final FragmentMediaBinding content;

    public ContentBinding(ConstraintLayout rootView,
                          FragmentMediaBinding content) {
        this.content = content;
    }

}
