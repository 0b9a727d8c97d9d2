package com.google.android.gms.ads.rewarded;

/**
 * Stand-in for the Google Mobile Ads SDK (com.google.android.gms.ads), which can't be had here.
 */
public interface RewardItem {
    int getAmount();

    String getType();
}
