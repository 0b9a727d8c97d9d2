/*
 * Epoxy list model for one media row in the item_media_v_i layout, carrying a MediaItem and a
 * click listener into the layout's data-binding variables. The controller calls addTo, which adds
 * debug validation, and each bind is checked before and after for changes made since the model was
 * added. equals and hashCode treat mediaItem by value and onItemClick only as set or unset.
 * Rebinding against a previous ItemMediaModel pushes only the variables that fail those same
 * tests.
 */
package app.filemanager;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.dorvetor.screenmirror.db.model.MediaItem;
import com.dorvetor.screenmirroring.miracast.sharescreen.R;

public class ItemMediaModel extends DataBindingEpoxyModel
        implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder> {
    public MediaItem mediaItem;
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
        if (!(o instanceof ItemMediaModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        ItemMediaModel other = (ItemMediaModel) o;
        // A model with a listener never equals one without, but any two non-null listeners compare
        // alike here.
        if ((onItemClick == null) != (other.onItemClick == null)) {
            return false;
        }
        MediaItem mediaItem = this.mediaItem;
        MediaItem otherMediaItem = other.mediaItem;
        // The MediaItem comparison is null-safe: null equals only null, and otherwise
        // MediaItem.equals decides.
        if (mediaItem != null ? !mediaItem.equals(otherMediaItem) : otherMediaItem != null) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Hash contributions mirror equals: 1 or 0 for listener presence, then the MediaItem hash
        // added after the final multiply by 31, or 0 for a null item.
        int result = (((((super.hashCode() * 31 + 0) * 31 + 0) * 31 + 0) * 31 + 0) * 31 + (onItemClick != null ? 1 : 0)) * 31;
        MediaItem mediaItem = this.mediaItem;
        return result + (mediaItem != null ? mediaItem.hashCode() : 0);
    }

    @Override
    public final void unbind(DataBindingEpoxyModel.DataBindingHolder holder) {
        super.unbind(holder);
    }

    @Override
    public final String toString() {
        return new StringBuilder("ItemMediaVIBindingModel_{onItemClick=").append(onItemClick).append(", mediaItem=")
                .append(mediaItem).append("}").append(super.toString()).toString();
    }

    @Override
    public final void setDataBindingVariables(ViewDataBinding binding) {
        // Throws if the layout has no variable with id 6 for onItemClick or id 5 for mediaItem.
        // The listener is checked first.
        if (!binding.setVariable(6, onItemClick)) {
            throw new IllegalStateException("The attribute onItemClick was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
        if (!binding.setVariable(5, mediaItem)) {
            throw new IllegalStateException("The attribute mediaItem was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
    }

    @Override
    public final void setDataBindingVariables(ViewDataBinding binding, EpoxyModel<?> previousModel) {
        // Without a previous ItemMediaModel there is nothing to diff against, so every variable is
        // set.
        if (!(previousModel instanceof ItemMediaModel)) {
            setDataBindingVariables(binding);
            return;
        }
        ItemMediaModel that = (ItemMediaModel) previousModel;
        View.OnClickListener onItemClick = this.onItemClick;
        // Only a change between null and non-null re-sets the listener. A different non-null
        // listener keeps the one already bound.
        if ((onItemClick == null) != (that.onItemClick == null)) {
            binding.setVariable(6, onItemClick);
        }
        MediaItem mediaItem = this.mediaItem;
        MediaItem thatMediaItem = that.mediaItem;
        // A changed media item is pushed again. An equal one, or null on both sides, is skipped.
        if (mediaItem != null ? !mediaItem.equals(thatMediaItem) : thatMediaItem != null) {
            binding.setVariable(5, this.mediaItem);
        }
    }

    @Override
    public final int getDefaultLayout() {
        return R.layout.item_media_v_i;
    }

    @Override
    public final EpoxyModel<DataBindingEpoxyModel.DataBindingHolder> id(long id) {
        super.id(id);
        return this;
    }
}
