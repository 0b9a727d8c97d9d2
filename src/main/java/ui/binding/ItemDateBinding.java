/*
 * Binds a single string to a TextView. setVariable stores the string, sets dirty bit 1 and asks
 * for a rebind, and executeBindings later copies it into the view. Dirty flags are read and
 * cleared under the instance lock, so a change made during a pass stays marked for the next one.
 */
package ui.binding;

import android.view.View;
import android.widget.TextView;

import com.dorvetor.screenmirroring.miracast.sharescreen.R;

import androidx.databinding.adapters.TextViewBindingAdapter;

public final class ItemDateBinding extends ItemDateBaseBinding {

    public final TextView textView;

    public long mDirtyFlags = -1L;

    public ItemDateBinding(View root) {
        super(root);
        // Only one view is mapped, and it is the layout root itself, so index 0 is the TextView.
        Object[] bindings = mapBindings(null, root, 1, null, null);
        this.textView = (TextView) bindings[0];
        this.textView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Bit 1 marks a text change and bit 2 the first bind; mask 3 in executeBindings covers
            // both.
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    protected final void executeBindings() {
        long oldFlags = 0L;
        synchronized (this) {
            oldFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        String text = this.text;
        // After construction the flags are 2, and 2 & 3 is nonzero, so the first pass sets the
        // text even while it is still null.
        if ((oldFlags & 3L) != 0) {
            TextViewBindingAdapter.setText(textView, text);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 1 is accepted; any other id returns false and leaves the state unchanged.
        if (1 == variableId) {
            this.text = (String) variable;
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            this.notifyPropertyChanged(variableId);
            this.requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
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
