package util;

/**
 * ExoPlayer's Assertions.checkArgument, under the name these readers use.
 */
public final class Checks {
    public static void checkArgument(boolean expression) {
        com.google.android.exoplayer2.util.Assertions.checkArgument(expression);
    }

    public static void checkState(boolean expression) {
        com.google.android.exoplayer2.util.Assertions.checkState(expression);
    }
}
