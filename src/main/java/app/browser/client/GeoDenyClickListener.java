/*
 * Dialog click listener that denies geolocation to the stored origin and asks WebView to retain
 * that refusal, by calling invoke with allow false and retain true. It does this whichever button
 * was clicked.
 */
package app.browser.client;

import android.content.DialogInterface;
import android.webkit.GeolocationPermissions;

public final class GeoDenyClickListener implements DialogInterface.OnClickListener {
    public final GeolocationPermissions.Callback callback;
    public final String origin;

    public GeoDenyClickListener(GeolocationPermissions.Callback callback, String origin) {
        this.callback = callback;
        this.origin = origin;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        this.callback.invoke(this.origin, false, true);
    }
}
