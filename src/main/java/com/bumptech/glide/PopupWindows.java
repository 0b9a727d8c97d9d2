/*
 * Makes an already shown popup's window dim what lies behind it, by changing its window params in
 * place.
 */
package com.bumptech.glide;

import android.content.Context;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

/**
 * Popup helpers.
 */
public final class PopupWindows {
    /**
     * Dims the screen behind a popup that is already showing.
     */
    public static void dimBehind(PopupWindow popup) {
        View container = popup.getContentView().getRootView();
        Context context = popup.getContentView().getContext();
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        // This cast holds only for the root view of a window that is showing.
        WindowManager.LayoutParams params = (WindowManager.LayoutParams) container.getLayoutParams();
        params.flags |= WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        params.dimAmount = 0.4f;
        // The changed params reach the window only through this call.
        windowManager.updateViewLayout(container, params);
    }
}
