package app.bundle;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Objects;

import sqlite.SqlDatabase;
import sqlite.SqlOpenHelper;
import sqlite.SqlStatement;

/**
 * A {@link SqlOpenHelper} that forwards name and write-ahead-logging calls to a delegate helper.
 */
public final class WrappedOpenHelper implements SqlOpenHelper, HelperWrapper {

    /**
     * Placeholder database; closing this helper closes it.
     */
    public WrappedOpenHelper.NullDatabase database;

    /**
     * The helper that name and write-ahead-logging calls are forwarded to.
     */
    public SqlOpenHelper delegate;

    // Always fails.
    @Override
    public SqlDatabase getWritableDatabase() {
        // Throws NullPointerException either way: from requireNonNull when database is unset,
        // otherwise from throw null.
        Objects.requireNonNull(database);
        throw null;
    }

    @Override
    public SqlOpenHelper getDelegate() {
        return this.delegate;
    }

    @Override
    public void close() {
        try {
            database.close();
        } catch (IOException e) {
            // The IOException is rethrown as is, without a checked-exception declaration.
            throw rethrow(e);
        }
    }

    @Override
    public String getDatabaseName() {
        // delegate must be set before this or the write-ahead-logging call is made.
        return delegate.getDatabaseName();
    }

    @Override
    public void setWriteAheadLoggingEnabled(boolean enabled) {
        delegate.setWriteAheadLoggingEnabled(enabled);
    }

    /**
     * Rethrows any Throwable unwrapped; it never returns.
     */
    private static <T extends Throwable> RuntimeException rethrow(final Throwable throwable) throws T {
        throw (T) throwable;
    }

    /**
     * Placeholder database whose calls always fail.
     */
    public static final class NullDatabase implements SqlDatabase {

        @Override
        public void close() throws IOException {
            throw null;
        }

        @Override
        public void execSql(String sql) {
            throw null;
        }

    }

    public static final class QueryArgs implements SqlStatement {

        public String sql;

        public ArrayList<Object> bindArgs;

    }
}
