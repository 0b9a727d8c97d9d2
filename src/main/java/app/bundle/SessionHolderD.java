package app.bundle;

/**
 * Its manager is what DispatchTask kind 0 calls a() on.
 */
public abstract class SessionHolderD implements androidx.sqlite.db.SupportSQLiteStatement {
    public androidx.room.RoomDatabase.QueryCallback manager;
}
