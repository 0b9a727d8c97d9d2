package app.bundle;

/**
 * Its queryCallback is what DispatchTask kind 0 calls onQuery() on.
 */
public abstract class InterceptedStatement implements androidx.sqlite.db.SupportSQLiteStatement {
    public androidx.room.RoomDatabase.QueryCallback queryCallback;
}
