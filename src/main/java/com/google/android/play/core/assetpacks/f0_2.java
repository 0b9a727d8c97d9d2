package com.google.android.play.core.assetpacks;

import android.Manifest;
import android.os.Build;

/**
 * App-wide flags and permission sets.
 */
public final class f0_2 {
    // Whether the splash has already requested the app-open ad in this process.
    public static boolean M;

    // Storage access asked at runtime below Android 11 (from 11 on, all-files access is used).
    public static final String[] I = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};

    // Read access to the device's images and videos, for the media screen.
    public static final String[] J = Build.VERSION.SDK_INT >= 33
            ? new String[]{Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO}
            : new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
}
