package text;

/** The two-string concatenation shared by many callers. */
public final class StringConcat {
    public static String concat(String first, String second) {
        return first + second;
    }
}
