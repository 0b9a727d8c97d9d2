package com.google.android.play.core.assetpacks;

import android.view.View;

/**
 * The page screen's view binding (app.di.PageFragment): B is the bookmark icon.
 */
public final class b1_2 {
    public final View B;

    public b1_2(View B) {
        this.B = B;
    }
}
