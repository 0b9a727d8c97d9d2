/*
 * Binds a MediaFolderEntity and a click listener to a folder cell through a dirty-bit mask.
 * setVariable records which input changed, and executeBindings clears the mask under the lock and
 * updates only the views tied to the set bits. The thumbnail, name and count follow the folder,
 * and the root's listener follows onItemClick.
 */
package ui.binding;

import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.bumptech.glide.SharedHelpers;
import com.dorvetor.screenmirror.SquareImageView;
import com.dorvetor.screenmirror.db.model.MediaFolderEntity;

/**
 * Binds one item_folder cell: the first item's thumbnail, the folder name and its item count,
 * with the click listener on the root. Dirty bits: 1 = folderEntity, 2 = onItemClick, 4 = first
 * bind.
 */
public final class FolderItemBinding extends ViewDataBinding {
    /**
     * Starts at -1, but the constructor's invalidateAll resets it to 4 before any bind runs.
     */
    public long mDirtyFlags = -1L;
    public final View mboundView0;
    public final SquareImageView thumbnail;
    public final TextView nameText;
    public final TextView countText;
    public MediaFolderEntity folderEntity;
    public View.OnClickListener onItemClick;

    public FolderItemBinding(View root) {
        this(root, mapBindings(null, root, 4, null, null));
    }

    private FolderItemBinding(View root, Object[] bindings) {
        // Zero observed fields are registered, which matches onFieldChange always returning false.
        super(null, root, 0);
        this.mboundView0 = (View) bindings[0];
        this.thumbnail = (SquareImageView) bindings[1];
        this.nameText = (TextView) bindings[2];
        this.countText = (TextView) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Ids 3 and 6 are the only ones accepted; any other id returns false and triggers neither
        // a notification nor a rebind.
        if (3 == variableId) {
            this.folderEntity = (MediaFolderEntity) variable;
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
        } else if (6 == variableId) {
            this.onItemClick = (View.OnClickListener) variable;
            synchronized (this) {
                this.mDirtyFlags |= 2L;
            }
        } else {
            return false;
        }
        notifyPropertyChanged(variableId);
        requestRebind();
        return true;
    }

    @Override
    protected final void executeBindings() {
        long oldFlags;
        synchronized (this) {
            oldFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        MediaFolderEntity folder = this.folderEntity;
        // Mask 5 means the folder changed or this is the first bind. For example, setting only
        // onItemClick sets bit 2: 2 & 5 is 0, so the thumbnail is not reloaded, while 2 & 6 is 2,
        // so the listener is applied.
        if ((oldFlags & 5L) != 0 && folder != null) {
            // An empty media list gives loadImage a null Uri instead of causing an index error.
            Uri first = folder.getMedias().isEmpty() ? null : folder.getMedias().get(0).getUri();
            SharedHelpers.loadImage(thumbnail, first, null);
            TextViewBindingAdapter.setText(nameText, folder.getName());
            TextViewBindingAdapter.setText(countText, String.valueOf(folder.getMedias().size()));
        }
        // This also runs when onItemClick is null, which sets a null listener on the root.
        if ((oldFlags & 6L) != 0) {
            mboundView0.setOnClickListener(onItemClick);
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
            this.mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
