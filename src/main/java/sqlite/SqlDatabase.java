package sqlite;

import java.io.Closeable;

/**
 * A database the open helper hands out.
 */
public interface SqlDatabase extends Closeable {
    void execSql(String sql);
}
