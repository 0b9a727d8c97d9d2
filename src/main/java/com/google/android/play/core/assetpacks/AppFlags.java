package com.google.android.play.core.assetpacks;

import android.Manifest;
import android.os.Build;

/**
 * App-wide flags and permission sets.
 */
public final class AppFlags {
    // Whether the splash has already requested the app-open ad in this process.
    public static boolean appOpenAdRequested;

    // Storage access asked at runtime below Android 11 (from 11 on, all-files access is used).
    public static final String[] STORAGE_PERMISSIONS = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};

    // Read access to the device's images and videos, for the media screen.
    public static final String[] MEDIA_PERMISSIONS = Build.VERSION.SDK_INT >= 33
            ? new String[]{Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO}
            : new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
}
