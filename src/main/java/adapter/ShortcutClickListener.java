/*
 * One click handler for two kinds of rows, chosen by kind. Kind 0 treats target as a
 * ShortcutAdapter and extra as a Shortcut, and passes that shortcut to the adapter listener's
 * onShortcutDelete. Any other kind treats target as a HistoryAdapter.HistoryViewHolder and extra
 * as its HistoryAdapter, and reports the clicked history item and view to the holder's
 * longClickListener.
 */
package adapter;

import android.view.View;

import callback.ItemActionListener;

import com.dorvetor.screenmirror.db.model.entity.Shortcut;

import history.ui.HistoryAdapter;

import kotlin.jvm.internal.Intrinsics;

public final class ShortcutClickListener implements View.OnClickListener {
    /**
     * Picks the branch. target and extra must have the types that branch casts to, or onClick
     * throws ClassCastException.
     */
    public final int kind;
    public final Object target;
    public final Object extra;

    public ShortcutClickListener(Object target, Object extra, int kind) {
        this.kind = kind;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                ShortcutAdapter shortcutAdapter = (ShortcutAdapter) this.target;
                Shortcut shortcut = (Shortcut) this.extra;
                Intrinsics.checkNotNullParameter(shortcutAdapter, "this$0");
                ShortcutListener shortcutListener = shortcutAdapter.listener;
                Intrinsics.checkNotNullExpressionValue(shortcut, "current");
                shortcutListener.onShortcutDelete(shortcut);
                return;
            default:
                HistoryAdapter.HistoryViewHolder historyViewHolder = (HistoryAdapter.HistoryViewHolder) this.target;
                HistoryAdapter historyAdapter = (HistoryAdapter) this.extra;
                Intrinsics.checkNotNullParameter(historyViewHolder, "this$0");
                Intrinsics.checkNotNullParameter(historyAdapter, "this$1");
                // The position is read when the click happens, so the item is looked up in the
                // adapter's current list.
                int position = historyViewHolder.getAdapterPosition();
                ItemActionListener listener = historyViewHolder.longClickListener;
                Object item = historyAdapter.getItems().get(position);
                Intrinsics.checkNotNullExpressionValue(view, "it");
                listener.onAction(item, view);
                return;
        }
    }
}
