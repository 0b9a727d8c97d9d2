/*
 * Epoxy list model that shows one date string in the item_date layout through data binding. When a
 * controller adds the model, addTo also registers debug validation, and the pre- and post-bind
 * hooks then check that the model has not changed since it was added. equals and hashCode use the
 * base model state plus date. The two-argument setDataBindingVariables uses the same date test to
 * decide whether a rebind has to touch the view.
 */
package app.filemanager;

import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.dorvetor.screenmirroring.miracast.sharescreen.R;

public class ItemDateModel extends DataBindingEpoxyModel
        implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder> {
    public String date;

    @Override
    public final void handlePostBind(DataBindingEpoxyModel.DataBindingHolder holder, int position) {
        // Throws with this message if the model's state differs after binding from the state
        // recorded when it was added.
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
        // Comes after super.addTo so the model is already in the controller when its added state
        // is recorded for the bind-time checks.
        addWithDebugValidation(controller);
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof ItemDateModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        ItemDateModel other = (ItemDateModel) o;
        String date = this.date;
        String otherDate = other.date;
        // Null-safe comparison: two null dates count as equal, while a null date and a non-null
        // date do not.
        if (date != null ? !date.equals(otherDate) : otherDate != null) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // With a null date, the zero terms leave the result as super.hashCode() multiplied by 31
        // five times (31^5 = 28629151), wrapping silently on int overflow.
        int result = ((((super.hashCode() * 31 + 0) * 31 + 0) * 31 + 0) * 31 + 0) * 31;
        String date = this.date;
        return result + (date != null ? date.hashCode() : 0);
    }

    @Override
    public final void unbind(DataBindingEpoxyModel.DataBindingHolder holder) {
        super.unbind(holder);
    }

    @Override
    public final String toString() {
        return new StringBuilder("ItemDateBindingModel_{date=").append(date).append("}")
                .append(super.toString()).toString();
    }

    @Override
    public final void setDataBindingVariables(ViewDataBinding binding) {
        // setVariable returns false when the layout declares no variable with id 1. That case
        // becomes an exception instead of a row that silently shows no date.
        if (!binding.setVariable(1, date)) {
            throw new IllegalStateException("The attribute date was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
    }

    @Override
    public final void setDataBindingVariables(ViewDataBinding binding, EpoxyModel<?> previousModel) {
        // A null previous model, or one of another type, gets a full bind through the one-argument
        // overload.
        if (!(previousModel instanceof ItemDateModel)) {
            setDataBindingVariables(binding);
            return;
        }
        ItemDateModel that = (ItemDateModel) previousModel;
        String date = this.date;
        String thatDate = that.date;
        // Partial rebind: date is pushed again only when it changed, for example from one day
        // string to another. An equal date leaves the binding untouched.
        if (date != null ? !date.equals(thatDate) : thatDate != null) {
            binding.setVariable(1, this.date);
        }
    }

    @Override
    public final int getDefaultLayout() {
        return R.layout.item_date;
    }

    @Override
    public final EpoxyModel<DataBindingEpoxyModel.DataBindingHolder> id(long id) {
        super.id(id);
        return this;
    }
}
