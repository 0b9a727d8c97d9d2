/*
 * Dialog click listener that grants geolocation to the stored origin and asks WebView to retain
 * that choice, by calling invoke with allow and retain both true. It does this whichever button
 * was clicked.
 */
package app.browser.client;

import android.content.DialogInterface;
import android.webkit.GeolocationPermissions;

public final class GeoAllowClickListener implements DialogInterface.OnClickListener {
    public final GeolocationPermissions.Callback callback;
    public final String origin;

    public GeoAllowClickListener(GeolocationPermissions.Callback callback, String origin) {
        this.callback = callback;
        this.origin = origin;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        this.callback.invoke(this.origin, true, true);
    }
}
