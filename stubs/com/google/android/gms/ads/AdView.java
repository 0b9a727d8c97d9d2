package com.google.android.gms.ads;

import android.content.Context;

/**
 * Stand-in for the Google Mobile Ads SDK (com.google.android.gms.ads), which can't be had here. It
 * never fills an ad: every load reports a no-fill failure through its callback.
 */
public final class AdView extends BaseAdView {
    public AdView(Context context) {
        super(context);
    }
}
