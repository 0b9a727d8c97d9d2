package com.google.android.play.core.assetpacks;

import java.util.Locale;

/**
 * The player's time texts.
 */
public final class PlayerTime {
    /**
     * Formats a time in milliseconds for the player: "m:ss" under an hour, else "h:mm:ss".
     */
    public static String format(int millis) {
        int seconds = millis / 1000;
        int hours = seconds / 3600;
        int minutes = seconds / 60 % 60;
        return hours > 0
                ? String.format(Locale.US, "%d:%02d:%02d", hours, minutes, seconds % 60)
                : String.format(Locale.US, "%d:%02d", minutes, seconds % 60);
    }
}
