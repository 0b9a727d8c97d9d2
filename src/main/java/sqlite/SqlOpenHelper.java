package sqlite;

/**
 * Opens a database on demand.
 */
public interface SqlOpenHelper {
    SqlDatabase getWritableDatabase();

    String getDatabaseName();

    void setWriteAheadLoggingEnabled(boolean enabled);

    void close();
}
