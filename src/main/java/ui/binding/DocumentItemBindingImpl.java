/*
 * Keeps the name and size texts of a row in step with a DocumentItem, using a dirty-bit mask so
 * that executeBindings writes the views only after a change. setDocument, or setVariable with id
 * 2, marks bit 1 and requests a rebind, and invalidateAll sets bit 2. executeBindings reads and
 * clears the mask under the lock, then applies the document.
 */
package ui.binding;

import android.text.format.Formatter;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dorvetor.screenmirror.db.model.DocumentItem;

/**
 * Binds one item_document row: the document's name and size. Dirty bits: 1 = document, 2 = first
 * bind.
 */
public final class DocumentItemBindingImpl extends DocumentItemBinding {
    public long mDirtyFlags = -1L;

    public DocumentItemBindingImpl(View root) {
        // mapBindings collects 7 slots from the view tree; slots 1 to 6 go to the superclass
        // constructor in that order.
        this(root, mapBindings(null, root, 7, null, null));
    }

    private DocumentItemBindingImpl(View root, Object[] bindings) {
        super(root, (FrameLayout) bindings[1], (CardView) bindings[2], (ImageView) bindings[3],
                (TextView) bindings[4], (TextView) bindings[5], (View) bindings[6]);
        setRootTag(root);
        // Replaces the initial -1 with bit 2, so the first pass binds whatever document has been
        // set by then.
        invalidateAll();
    }

    @Override
    public final void setDocument(DocumentItem document) {
        this.document = document;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(2);
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        if (2 == variableId) {
            setDocument((DocumentItem) variable);
            return true;
        }
        return false;
    }

    @Override
    protected final void executeBindings() {
        long oldFlags;
        synchronized (this) {
            oldFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        DocumentItem document = this.document;
        // Mask 3 covers a new document or the first bind, and a null document leaves both texts
        // unchanged. For example, a first bind before setDocument writes nothing, and a later
        // setDocument binds through bit 1.
        if ((oldFlags & 3L) != 0 && document != null) {
            TextViewBindingAdapter.setText(nameText, document.getName());
            // formatFileSize takes the view's context, so the size string follows that context's
            // locale.
            TextViewBindingAdapter.setText(sizeText, Formatter.formatFileSize(sizeText.getContext(), document.getSize()));
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
