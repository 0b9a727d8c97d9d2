package com.google.android.gms.ads.internal.util;

/**
 * Stand-in for the Google Mobile Ads SDK (com.google.android.gms.ads), which can't be had here.
 * SDK-internal function type.
 */
public interface zzbj {
    Object zza_2(Object obj);
}
