package androidx.appcompat.app;

/**
 * Called first in each screen's onCreate: the app always runs in the light (day) theme.
 */
public final class k_2 {
    public static void w() {
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
    }
}
