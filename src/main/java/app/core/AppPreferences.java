/*
 * Static helpers over the default shared preferences and a fixed folder under the public Downloads
 * directory. Each call looks the preferences up again from the given context, so this class holds
 * no state of its own.
 */
package app.core;

import android.content.Context;
import android.os.Environment;
import android.preference.PreferenceManager;

import java.io.File;

public final class AppPreferences {
    public static String getDownloadDirectory() {
        File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + "/" + "DownloadVideo2022Pro" + "/");
        // Only the last folder is created, and only when it is missing; the absolute path is
        // returned either way.
        if (!file.exists()) {
            file.mkdir();
        }
        return file.getAbsolutePath();
    }

    public static boolean isDarkThemeEnabled(Context context) {
        // Defaults to false, so the light theme applies until the "theme" key is stored.
        return PreferenceManager.getDefaultSharedPreferences(context).getBoolean("theme", false);
    }

    public static String getStringPreference(Context context, String key) {
        // Returns null when the key has never been stored, so callers must handle null.
        return PreferenceManager.getDefaultSharedPreferences(context).getString(key, null);
    }

    public static void putStringPreference(Context context, String key, String value) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString(key, value).apply();
    }
}
