package app.core;

import text.StringConcat;

public final class FileExtensions {
    public static String withLeadingDot(String extension) {
        // An extension containing a dot anywhere is returned unchanged.
        return !extension.contains(".") ? StringConcat.concat(".", extension) : extension;
    }
}
