/*
 * Base data binding for a document list item. It keeps the card, frame, image, name, size and
 * divider views plus the bound DocumentItem, and the subclass implements setDocument.
 */
package ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.dorvetor.screenmirror.db.model.DocumentItem;

public abstract class DocumentItemBinding extends ViewDataBinding {

    public final CardView card;
    public final View divider;
    public final FrameLayout frame;
    public final ImageView imageView;
    public final TextView nameText;
    public final TextView sizeText;
    public DocumentItem document;

    /**
     * Parameters come in the order frame, card, image, name, size, divider, which is not the field
     * order, so callers must match this sequence.
     */
    public DocumentItemBinding(View _root
            , FrameLayout frame
            , CardView card
            , ImageView imageView
            , TextView nameText
            , TextView sizeText
            , View divider
    ) {
        super(null, _root, 0);
        this.frame = frame;
        this.card = card;
        this.imageView = imageView;
        this.nameText = nameText;
        this.sizeText = sizeText;
        this.divider = divider;
    }

    public abstract void setDocument(DocumentItem Document);

}
