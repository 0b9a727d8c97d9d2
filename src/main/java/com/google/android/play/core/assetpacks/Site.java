package com.google.android.play.core.assetpacks;

import android.net.Uri;

/**
 * A site, known by its host name.
 */
public final class Site {
    public final String host;

    public Site(String host) {
        this.host = host;
    }

    /**
     * The site a web address belongs to, or null when the address has no host.
     */
    public static Site of(Uri uri) {
        String host = uri.getHost();
        return host == null ? null : new Site(host);
    }
}
