package text;

/** The two-string concatenation MediaUtils' checks use. */
public final class StringConcat {
    public static String join(String first, String second) {
        return first + second;
    }
}
