/*
 * Binds a tab preview layout that has no bound expressions. The constructor maps five views,
 * stores the binding on the root and schedules one pass, and executeBindings only clears the dirty
 * flag. setVariable stores nothing.
 */
package ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.dorvetor.screenmirroring.miracast.sharescreen.R;

public final class TabPreviewBinding extends TabPreviewBaseBinding {

    /**
     * Maps view resource ids to binding indexes 1 to 4 so that mapBindings can place views that
     * have only an id into the array; index 0 is the root.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.constraintLayout3, 1);
        sViewsWithIds.put(R.id.item_title, 2);
        sViewsWithIds.put(R.id.item_close_button, 3);
        sViewsWithIds.put(R.id.tab_preview, 4);
    }

    public long mDirtyFlags = -1L;


    public TabPreviewBinding(View root) {
        super(root);
        // There are five slots: the root plus the four views listed in sViewsWithIds.
        Object[] bindings = mapBindings(null, root, 5, null, sViewsWithIds);
        // These views have IDs but no bound expressions.
        ConstraintLayout constraintLayout3 = (ConstraintLayout) bindings[1];
        ImageButton itemCloseButton = (ImageButton) bindings[3];
        TextView itemTitle = (TextView) bindings[2];
        ImageView tabPreview = (ImageView) bindings[4];
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Bit 1 is the only dirty bit. It marks the initial pass, and hasPendingBindings
            // reports true until that pass clears it.
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    protected final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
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
        return variableSet;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
