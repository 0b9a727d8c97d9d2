package ui.binding;

import android.view.View;

/**
 * item_media, PickMediaActivity's cell: the same views and variables as item_media_v_i.
 */
public final class MediaItemBinding extends VideoItemBinding {
    public MediaItemBinding(View root) {
        super(root);
    }
}
