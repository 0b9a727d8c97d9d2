package app.bundle;

import app.bundle2.SqliteStore;
import app.bundle2.TextCreator;

/** Checks run on a query's cursor through SqliteStore.withCursor. */
public final class CursorChecks {
    /** True when the query returned a row (TextCreator kind 0 moves to the first one). */
    public static final SqliteStore.Operation HAS_ROWS = TextCreator.VARIANT_ZERO;
}
