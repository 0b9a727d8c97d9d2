/*
 * Holds the path of the public Downloads directory, read once when the class loads.
 */
package app.core;

import android.os.Environment;

public final class StorageLocations {
    public static final String downloadsPath =
            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
}
