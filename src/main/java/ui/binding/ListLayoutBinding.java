/*
 * Holds the views of a list screen: a RecyclerView, the emptyText view and two side images. The
 * root layout argument is not kept, and the constructor takes the views in a different order than
 * the fields are declared.
 */
package ui.binding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class ListLayoutBinding {
    public final TextView emptyText;

    public final ImageView imageLeft;
    public final ImageView imageRight;

    public final RecyclerView recyclerList;

    public ListLayoutBinding(ConstraintLayout rootView, ImageView imageLeft,
                             ImageView imageRight, RecyclerView recyclerList,
                             TextView emptyText) {
        this.imageLeft = imageLeft;
        this.imageRight = imageRight;
        this.recyclerList = recyclerList;
        this.emptyText = emptyText;
    }

}
