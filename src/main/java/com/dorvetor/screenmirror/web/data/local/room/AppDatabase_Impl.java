/*
 * A hand-written Room implementation of AppDatabase with one table, supported_pages, at schema
 * version 1. createOpenHelper creates the table when the database is first created and drops it
 * when Room calls dropAllTables. On every open it stores the database and starts invalidation
 * tracking, and schema validation always succeeds. supportedPagesDao builds its DAO lazily under
 * double-checked locking: reads are an RxJava Single that queries only when subscribed, and
 * inserts write at once, replacing any row with the same id. videoDao returns an anonymous
 * VideoDao that overrides nothing.
 */
package com.dorvetor.screenmirror.web.data.local.room;

import android.database.Cursor;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import app.db.VideoDao;
import io.reactivex.Single;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import pages.SupportedPage;
import ui.callbacks.SupportedPageDao;

public final class AppDatabase_Impl extends AppDatabase {
    /**
     * volatile, so the double-checked creation in supportedPagesDao hands a fully built DAO to
     * other threads.
     */
    private volatile SupportedPageDao _supportedPageDao;

    private final VideoDao _videoDao = new VideoDao() { };

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // The 1 given to Delegate is the schema version that RoomOpenHelper compares with the
        // version stored in the database file.
        RoomOpenHelper callback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(SupportSQLiteDatabase db) {
                db.execSQL("CREATE TABLE IF NOT EXISTS `supported_pages` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `pattern` TEXT NOT NULL, PRIMARY KEY(`id`))");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase db) {
                db.execSQL("DROP TABLE IF EXISTS `supported_pages`");
            }

            @Override
            protected void onCreate(SupportSQLiteDatabase db) {
            }

            @Override
            public void onOpen(SupportSQLiteDatabase db) {
                // On each open this stores the database in RoomDatabase's mDatabase field, then
                // starts invalidation tracking on it.
                mDatabase = db;
                internalInitInvalidationTracker(db);
            }

            @Override
            protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
                // A true result with no message means any existing supported_pages table is
                // accepted without checking its columns.
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "supported_pages_v1", "supported_pages_v1");
        // The helper opens the file named in the configuration, which is the name given to Room's
        // builder.
        return configuration.sqliteOpenHelperFactory.create(SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
                .name(configuration.name).callback(callback).build());
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // The shadow-table and view maps are empty, and supported_pages is the only table passed
        // to the tracker.
        return new InvalidationTracker(this, new HashMap<>(0), new HashMap<>(0), "supported_pages");
    }

    @Override
    public void clearAllTables() {
        // Deletes every row but keeps the table. It runs on the calling thread, against the
        // writable database.
        getOpenHelper().getWritableDatabase().execSQL("DELETE FROM `supported_pages`");
    }

    @Override
    public VideoDao videoDao() {
        // The same VideoDao instance, created along with this object, is returned on every call.
        return _videoDao;
    }

    @Override
    public SupportedPageDao supportedPagesDao() {
        if (_supportedPageDao == null) {
            synchronized (this) {
                if (_supportedPageDao == null) {
                    _supportedPageDao = new SupportedPageDao() {
                        @Override
                        public Single<List<SupportedPage>> getSupportedPages() {
                            // fromCallable defers the query until subscription and runs it on the
                            // subscribing scheduler. Any exception from the query reaches the
                            // subscriber as an error.
                            return Single.fromCallable(() -> {
                                Cursor cursor = query("SELECT `id`, `name`, `pattern` FROM `supported_pages`", null);
                                try {
                                    // The list is presized from getCount; an empty table gives an
                                    // empty list.
                                    List<SupportedPage> result = new ArrayList<>(cursor.getCount());
                                    while (cursor.moveToNext()) {
                                        // Columns are read by position in the SELECT order: id,
                                        // name, pattern.
                                        result.add(new SupportedPage(cursor.getString(0), cursor.getString(1), cursor.getString(2)));
                                    }
                                    return result;
                                } finally {
                                    // Closing in finally releases the cursor even when building a
                                    // SupportedPage throws.
                                    cursor.close();
                                }
                            });
                        }

                        @Override
                        public void insert(SupportedPage page) {
                            // INSERT OR REPLACE keeps id unique: a page whose id already exists
                            // overwrites that row's name and pattern.
                            getOpenHelper().getWritableDatabase().execSQL(
                                    "INSERT OR REPLACE INTO `supported_pages` (`id`, `name`, `pattern`) VALUES (?, ?, ?)",
                                    new Object[]{page.getId(), page.getName(), page.getPattern()});
                        }
                    };
                }
            }
        }
        return _supportedPageDao;
    }
}
