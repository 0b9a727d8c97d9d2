package com.google.android.gms.ads.internal.util;

/**
 * Stand-in for the Google Mobile Ads SDK (com.google.android.gms.ads), which can't be had here.
 * SDK-internal debug log; the stand-in drops the messages.
 */
public final class zze {
    public static void zza(String message) {
    }
}
