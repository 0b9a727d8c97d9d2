package d;

/** Two-string concatenation (text.MessageFormatter). */
public final class MessageFormatter {
    public static String concat(String first, String second) {
        return text.MessageFormatter.concat(first, second);
    }
}
