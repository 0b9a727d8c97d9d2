package app.core;

import text.StringConcat;

public final class StringUtils2 {
    public static String appendDefaultExtension(String str) {
        // A string containing a dot anywhere is returned unchanged.
        return !str.contains(".") ? StringConcat.concat(".", str) : str;
    }
}
