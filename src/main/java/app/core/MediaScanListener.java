/*
 * A shared, stateless scan callback that only logs each scanned path and its content uri; the
 * platform passes a null uri when a scan fails.
 */
package app.core;

import android.media.MediaScannerConnection;
import android.net.Uri;
import android.util.Log;

public final class MediaScanListener implements MediaScannerConnection.OnScanCompletedListener {
    public static final MediaScanListener instance = new MediaScanListener();

    @Override // android.media.MediaScannerConnection.OnScanCompletedListener
    public final void onScanCompleted(String path, Uri uri) {
        Log.i("ttt", "Scanned " + path + ":");
        Log.i("ttt", "-> uri= " + uri);
    }
}
