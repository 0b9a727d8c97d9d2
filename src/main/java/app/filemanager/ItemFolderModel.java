/*
 * Epoxy list model for one folder row in the item_folder layout, binding a MediaFolderEntity and a
 * click listener through data binding. addTo registers debug validation, and both bind hooks then
 * check that the model was not changed after being added. Equality and hashing compare the folder
 * entity by value, but the listener only by whether it is set. The two-argument
 * setDataBindingVariables uses the same two tests to decide which variables to push again on a
 * rebind.
 */
package app.filemanager;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.dorvetor.screenmirror.db.model.MediaFolderEntity;
import com.dorvetor.screenmirroring.miracast.sharescreen.R;

public class ItemFolderModel extends DataBindingEpoxyModel
        implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder> {
    public MediaFolderEntity folderEntity;
    public View.OnClickListener onItemClick;

    @Override
    public final void handlePostBind(DataBindingEpoxyModel.DataBindingHolder holder, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    // Runs before the model is bound.
    @Override
    public final void handlePreBind(EpoxyViewHolder holder, DataBindingEpoxyModel.DataBindingHolder object, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public final void addTo(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof ItemFolderModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        ItemFolderModel other = (ItemFolderModel) o;
        // Only the presence of a listener counts, so two models holding different non-null
        // listeners still pass this check.
        if ((onItemClick == null) != (other.onItemClick == null)) {
            return false;
        }
        MediaFolderEntity folderEntity = this.folderEntity;
        MediaFolderEntity otherFolderEntity = other.folderEntity;
        // Null-safe: two null entities are equal, and otherwise MediaFolderEntity.equals decides.
        if (folderEntity != null ? !folderEntity.equals(otherFolderEntity) : otherFolderEntity != null) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The listener adds 1 when set and 0 when null, matching the presence-only test in equals.
        // For example, with base hash h, a listener set and a null folder, the result is
        // (h*31^4*31+1)*31, which is h*31^5+31.
        int result = (((((super.hashCode() * 31 + 0) * 31 + 0) * 31 + 0) * 31 + 0) * 31 + (onItemClick != null ? 1 : 0)) * 31;
        MediaFolderEntity folderEntity = this.folderEntity;
        return result + (folderEntity != null ? folderEntity.hashCode() : 0);
    }

    @Override
    public final void unbind(DataBindingEpoxyModel.DataBindingHolder holder) {
        super.unbind(holder);
    }

    @Override
    public final String toString() {
        return new StringBuilder("ItemFolderBindingModel_{onItemClick=").append(onItemClick)
                .append(", folderEntity=").append(folderEntity).append("}").append(super.toString()).toString();
    }

    @Override
    public final void setDataBindingVariables(ViewDataBinding binding) {
        // Both variables must exist in the layout. A missing onItemClick (id 6) or folderEntity
        // (id 3) throws IllegalStateException, and because onItemClick is set first, a layout
        // lacking both reports onItemClick.
        if (!binding.setVariable(6, onItemClick)) {
            throw new IllegalStateException("The attribute onItemClick was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
        if (!binding.setVariable(3, folderEntity)) {
            throw new IllegalStateException("The attribute folderEntity was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
    }

    @Override
    public final void setDataBindingVariables(ViewDataBinding binding, EpoxyModel<?> previousModel) {
        if (!(previousModel instanceof ItemFolderModel)) {
            setDataBindingVariables(binding);
            return;
        }
        ItemFolderModel that = (ItemFolderModel) previousModel;
        View.OnClickListener onItemClick = this.onItemClick;
        // The listener is pushed again only when it switches between null and non-null. Replacing
        // one non-null listener with another leaves the bound listener in place.
        if ((onItemClick == null) != (that.onItemClick == null)) {
            binding.setVariable(6, onItemClick);
        }
        MediaFolderEntity folderEntity = this.folderEntity;
        MediaFolderEntity thatFolderEntity = that.folderEntity;
        // The folder entity is pushed again only when the entities differ, with null handled on
        // either side.
        if (folderEntity != null ? !folderEntity.equals(thatFolderEntity) : thatFolderEntity != null) {
            binding.setVariable(3, this.folderEntity);
        }
    }

    @Override
    public final int getDefaultLayout() {
        return R.layout.item_folder;
    }

    @Override
    public final EpoxyModel<DataBindingEpoxyModel.DataBindingHolder> id(long id) {
        super.id(id);
        return this;
    }
}
