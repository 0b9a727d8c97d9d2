/*
 * Click handler for two kinds of rows, chosen by kind. Kind 0 serves a ShortcutAdapter: row 0
 * calls the listener's onAddClick and other rows pass their Shortcut to onShortcutClick. In both
 * cases the clicked view then fades out over 200 ms. Any other kind treats target as a
 * MoreFunctionAdapter.MoreFunctionViewHolder and extra as its adapter. It logs the index and sends
 * the item at that index, with the view, to the holder's clickListener.
 */
package adapter;

import android.util.Log;
import android.view.View;
import android.view.animation.AlphaAnimation;

import app.ui.MoreFunctionAdapter;

import callback.ItemActionListener;

import com.dorvetor.screenmirror.db.model.entity.Shortcut;

import kotlin.jvm.internal.Intrinsics;

public final class ShortcutMenuClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;
    /**
     * Row index fixed when the listener is built. It does not follow later changes to the list.
     */
    public final int position;
    public final Object extra;

    public ShortcutMenuClickListener(int position, Object target, Object extra, int kind) {
        this.kind = kind;
        this.position = position;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                int position = this.position;
                ShortcutAdapter shortcutAdapter = (ShortcutAdapter) this.target;
                Shortcut shortcut = (Shortcut) this.extra;
                Intrinsics.checkNotNullParameter(shortcutAdapter, "this$0");
                // Position 0 is the add entry, so extra is not read on that path.
                if (position == 0) {
                    shortcutAdapter.listener.onAddClick();
                } else {
                    ShortcutListener shortcutListener = shortcutAdapter.listener;
                    Intrinsics.checkNotNullExpressionValue(shortcut, "current");
                    shortcutListener.onShortcutClick(shortcut);
                }
                // Fades from alpha 1 to 0. No fill-after is set, so the view shows at full opacity
                // again once the animation ends.
                AlphaAnimation alphaAnimation = new AlphaAnimation(1.0f, 0.0f);
                alphaAnimation.setDuration(200);
                view.startAnimation(alphaAnimation);
                return;
            default:
                int itemIndex = this.position;
                MoreFunctionAdapter.MoreFunctionViewHolder holder = (MoreFunctionAdapter.MoreFunctionViewHolder) this.target;
                MoreFunctionAdapter moreFunctionAdapter = (MoreFunctionAdapter) this.extra;
                Intrinsics.checkNotNullParameter(holder, "this$0");
                Intrinsics.checkNotNullParameter(moreFunctionAdapter, "this$1");
                Log.e("ttt", "click moreFunc: " + itemIndex);
                ItemActionListener listener = holder.clickListener;
                // Looks the item up by the stored index, not by the holder's current position.
                Object item = moreFunctionAdapter.items.get(itemIndex);
                Intrinsics.checkNotNullExpressionValue(view, "view");
                listener.onAction(item, view);
                return;
        }
    }
}
