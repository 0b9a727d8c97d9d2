package text;

/** The shared two-string concatenation the callers use. */
public final class MessageFormatter {
    public static String concat(String first, String second) {
        return first + second;
    }
}
