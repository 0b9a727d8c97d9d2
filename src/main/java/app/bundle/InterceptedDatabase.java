package app.bundle;

/**
 * Its queryCallback is what DispatchRunnable kind 0 calls onQuery() on.
 */
public abstract class InterceptedDatabase implements androidx.sqlite.db.SupportSQLiteDatabase {
    public androidx.room.RoomDatabase.QueryCallback queryCallback;
}
