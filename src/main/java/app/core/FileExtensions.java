package app.core;

import text.MessageFormatter;

public final class FileExtensions {
    public static String withLeadingDot(String extension) {
        // An extension containing a dot anywhere is returned unchanged.
        return !extension.contains(".") ? MessageFormatter.concat(".", extension) : extension;
    }
}
