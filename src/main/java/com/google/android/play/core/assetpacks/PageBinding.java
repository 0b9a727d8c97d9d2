package com.google.android.play.core.assetpacks;

import android.view.View;

/**
 * The page screen's view binding (app.di.PageFragment).
 */
public final class PageBinding {
    public final View bookmarkIcon;

    public PageBinding(View bookmarkIcon) {
        this.bookmarkIcon = bookmarkIcon;
    }
}
