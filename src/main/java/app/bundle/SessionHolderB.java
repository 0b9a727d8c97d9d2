package app.bundle;

/**
 * Its manager is what DispatchRunnable kind 0 calls a() on.
 */
public abstract class SessionHolderB implements androidx.sqlite.db.SupportSQLiteDatabase {
    public androidx.room.RoomDatabase.QueryCallback manager;
}
