package com.google.android.gms.ads.internal.overlay;

/**
 * Stand-in for the Google Mobile Ads SDK (com.google.android.gms.ads), which can't be had here.
 * SDK-internal overlay listener.
 */
public interface zzo {
    void zzbC();

    void zze();
}
