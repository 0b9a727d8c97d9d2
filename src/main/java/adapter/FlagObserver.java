package adapter;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

/**
 * Observes a Boolean value and writes it into a shortcut row's binding.
 */
public final class FlagObserver implements Observer {
    public final int position;
    public final ShortcutAdapter.ShortcutViewHolder holder;

    public FlagObserver(int position, ShortcutAdapter.ShortcutViewHolder holder) {
        this.position = position;
        this.holder = holder;
    }

    @Override
    public final void onChanged(Object value) {
        int position = this.position;
        ShortcutAdapter.ShortcutViewHolder holder = this.holder;
        Boolean flag = (Boolean) value;
        Intrinsics.checkNotNullParameter(holder, "$holder");
        // Row 0 (the add entry) always clears the flag, whatever value arrives. Other rows pass
        // the value through, null included.
        if (position == 0) {
            holder.binding.setFlag(Boolean.FALSE);
        } else {
            holder.binding.setFlag(flag);
        }
    }
}
