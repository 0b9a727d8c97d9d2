package adapter;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

/**
 * Observes a Boolean value and writes it into a shortcut row's binding.
 */
public final class FlagObserver implements Observer {
    public final int kind;
    public final ShortcutAdapter.ShortcutViewHolder holder;

    public FlagObserver(int i, ShortcutAdapter.ShortcutViewHolder shortcutViewHolder) {
        this.kind = i;
        this.holder = shortcutViewHolder;
    }

    @Override
    public final void onChanged(Object obj) {
        int i = this.kind;
        ShortcutAdapter.ShortcutViewHolder shortcutViewHolder = this.holder;
        Boolean bool = (Boolean) obj;
        Intrinsics.checkNotNullParameter(shortcutViewHolder, "$holder");
        // Kind 0 always clears the flag, whatever value arrives. Other kinds pass the value
        // through, null included.
        if (i == 0) {
            shortcutViewHolder.binding.setFlag(Boolean.FALSE);
        } else {
            shortcutViewHolder.binding.setFlag(bool);
        }
    }
}
