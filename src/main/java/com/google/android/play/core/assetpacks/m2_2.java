package com.google.android.play.core.assetpacks;

/**
 * Argument checks.
 */
public final class m2_2 {
    /**
     * Throws IllegalArgumentException with message unless expression holds.
     */
    public static void i(boolean expression, String message) {
        if (!expression) {
            throw new IllegalArgumentException(message);
        }
    }
}
