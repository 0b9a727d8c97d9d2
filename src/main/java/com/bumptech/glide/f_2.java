package com.bumptech.glide;

import android.content.Context;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

/**
 * Popup and hashing helpers.
 */
public final class f_2 {
    /**
     * Dims the screen behind a popup that is already showing.
     */
    public static void o(PopupWindow popup) {
        View container = popup.getContentView().getRootView();
        Context context = popup.getContentView().getContext();
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        WindowManager.LayoutParams params = (WindowManager.LayoutParams) container.getLayoutParams();
        params.flags |= WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        params.dimAmount = 0.4f;
        windowManager.updateViewLayout(container, params);
    }

    /**
     * Spreads a hash code's bits so that nearby codes fall into different table slots.
     */
    public static int y(int hashCode) {
        return 0x1b873593 * Integer.rotateLeft(hashCode * 0xcc9e2d51, 15);
    }
}
