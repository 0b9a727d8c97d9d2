package app.bundle2;

import android.database.sqlite.SQLiteDatabase;

import java.util.Objects;

import org.apache.commons.lang3.function.Failable;
import org.apache.commons.lang3.function.FailableBiConsumer;
import org.apache.commons.lang3.function.FailableRunnable;

/**
 * apply reads the three fields as a SqliteStore, a statement and a query. run reads them as
 * a FailableBiConsumer and its two arguments, so each instance fits only one of the two.
 */
public final class DatabaseMaintenance implements SqliteStore.Operation, FailableRunnable {
    public final Object consumer;
    public final Object deleteSql;
    public final Object querySql;

    public DatabaseMaintenance(Object consumer, Object deleteSql, Object querySql) {
        this.consumer = consumer;
        this.deleteSql = deleteSql;
        this.querySql = querySql;
    }

    @Override
    public final Object apply(Object obj) {
        SqliteStore store = (SqliteStore) this.consumer;
        String deleteSql = (String) this.deleteSql;
        String querySql = (String) this.querySql;
        SQLiteDatabase database = (SQLiteDatabase) obj;
        Objects.requireNonNull(store);
        // This statement runs before the query, so the query sees its effects.
        database.compileStatement(deleteSql).execute();
        // Record the rows returned by the query as dropped, then purge events out of retries.
        SqliteStore.withCursor(database.rawQuery(querySql, (String[]) null), new DispatchCallback((Object) store, 0));
        // This must come after the query, or events at 16 or more attempts would be deleted
        // without being recorded as dropped.
        database.compileStatement("DELETE FROM events WHERE num_attempts >= 16").execute();
        return null;
    }

    @Override
    public final void run() {
        Failable.accept((FailableBiConsumer) this.consumer, this.deleteSql, this.querySql);
    }
}
