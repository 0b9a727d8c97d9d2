/*
 * Binds one string to a title TextView inside a ConstraintLayout root. setVariable with id 1
 * stores the text, marks bit 1 and requests a rebind. executeBindings snapshots and clears the
 * flags under the lock, then writes the text when bit 1 or bit 2 was set.
 */
package ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.dorvetor.screenmirroring.miracast.sharescreen.R;

import androidx.databinding.adapters.TextViewBindingAdapter;

public final class TimeLayoutBinding extends TimeLayoutBaseBinding {

    /**
     * Dirty bits: 1 = text, 2 = first bind. Mask 3 in executeBindings covers both.
     */
    public long mDirtyFlags = -1L;


    public TimeLayoutBinding(View root) {
        // Two views are mapped: index 0 is the root ConstraintLayout and index 1 is the title.
        this(root, mapBindings(null, root, 2, null, null));
    }

    // Maps the layout's views once and hands them to the base binding.
    private TimeLayoutBinding(View root, Object[] bindings) {
        super(root, (TextView) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.titleView.setTag(null);
        // The binding is stored on the root under R.id.dataBinding after the views' tags are
        // cleared.
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    protected final void executeBindings() {
        // The flags are snapshotted and zeroed under the lock, so a setVariable call made during
        // this pass marks bit 1 again and gets its own pass.
        long oldFlags = 0L;
        synchronized (this) {
            oldFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        String text = this.text;
        // Example: after setVariable(1, "10:30") the flags are 1, 1 & 3 is nonzero, and the title
        // shows the text.
        if ((oldFlags & 3L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, text);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any id other than 1 is rejected with false.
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
