package com.google.android.play.core.assetpacks;

import android.net.Uri;

import java.util.Locale;
import java.util.Set;

/**
 * Small app-wide helpers.
 */
public final class u0_2 {
    /**
     * Formats a time in milliseconds for the player: "m:ss" under an hour, else "h:mm:ss".
     */
    public static String j(int millis) {
        int seconds = millis / 1000;
        int hours = seconds / 3600;
        int minutes = seconds / 60 % 60;
        return hours > 0
                ? String.format(Locale.US, "%d:%02d:%02d", hours, minutes, seconds % 60)
                : String.format(Locale.US, "%d:%02d", minutes, seconds % 60);
    }

    /**
     * The site a web address belongs to, or null when the address has no host.
     */
    public static Site C(Uri uri) {
        String host = uri.getHost();
        return host == null ? null : new Site(host);
    }

    /**
     * A site, known by its host name.
     */
    public static final class Site {
        public final String source;

        public Site(String source) {
            this.source = source;
        }
    }

    /**
     * Adds suppressed to target's suppressed exceptions.
     */
    public static void f(Throwable target, Throwable suppressed) {
        target.addSuppressed(suppressed);
    }

    /**
     * Rejects a null array element, naming its index.
     */
    public static Object h(Object element, int index) {
        if (element == null) {
            throw new NullPointerException("at index " + index);
        }
        return element;
    }

    /**
     * Set equality: the other object is a set of the same size holding all of this set's elements.
     */
    public static boolean a(Set<?> set, Object object) {
        if (set == object) {
            return true;
        }
        if (!(object instanceof Set)) {
            return false;
        }
        Set<?> other = (Set<?>) object;
        try {
            return set.size() == other.size() && set.containsAll(other);
        } catch (NullPointerException | ClassCastException ignored) {
            return false;
        }
    }

    /**
     * Set hash code: the sum of the elements' hash codes (null counts 0).
     */
    public static int c(Set<?> set) {
        int hash = 0;
        for (Object element : set) {
            hash += element != null ? element.hashCode() : 0;
        }
        return hash;
    }
}
