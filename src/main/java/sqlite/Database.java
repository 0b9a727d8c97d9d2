package sqlite;

/**
 * A database the row helpers run against.
 */
public interface Database {
    void execSQL(String sql, Object[] bindArgs);

    Object read();
}
