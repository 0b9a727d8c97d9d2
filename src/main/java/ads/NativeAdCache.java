package ads;

import com.google.android.gms.ads.nativead.NativeAd;

/** The native ad on show; it is destroyed when the next one arrives. */
public final class NativeAdCache {
    public static NativeAd currentAd;
}
