/*
 * Room database implementation for two tables, shortcut and history. createOpenHelper builds a
 * RoomOpenHelper delegate and hands it to the configured SQLite open helper factory. On first open
 * the delegate creates the tables, and on later opens it validates the live schema against the
 * expected columns. It also forwards create and open events to the registered callbacks. Each DAO
 * is created at most once per database object, using double-checked locking on a volatile field.
 * The invalidation tracker names the same two tables, so observers are told of writes to either
 * one.
 */
package com.dorvetor.screenmirror.db;

import android.content.Context;

import com.dorvetor.screenmirror.db.dao.ShortcutDao;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import app.db.HistoryDao;
import app.db.HistoryDaoImpl;
import app.db.ShortcutDaoImpl;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public final class AppDB_Impl extends AppDB {
    /**
     * Volatile so that the unlocked read in historyDao and shortcutDao sees a fully built instance
     * published under the lock by another thread.
     */
    public volatile HistoryDaoImpl historyDaoImpl;
    public volatile ShortcutDaoImpl shortcutDaoImpl;

    @Override
    public final InvalidationTracker createInvalidationTracker() {
        // This schema has no shadow tables or views, so both maps are empty. The tracked names
        // must match the tables created below.
        final HashMap<String, String> shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> viewTables = new HashMap<String, Set<String>>(0);
        return new InvalidationTracker(this, shadowTablesMap, viewTables, "shortcut", "history");
    }

    @Override
    public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // Version 1 is the schema version. The two strings after the delegate are the identity
        // hash, the same one written to room_master_table below, and a legacy hash. RoomOpenHelper
        // compares the stored hash with these on open to tell whether the schema changed.
        final RoomOpenHelper roomOpenHelper = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
            @Override
            public final void createAllTables(SupportSQLiteDatabase database) {
                final SupportSQLiteDatabase sqliteDatabase = database;
                // IF NOT EXISTS lets this run on a file that already holds the table without
                // failing. In shortcut only image may be null, while name, url and canEdit are NOT
                // NULL.
                sqliteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `shortcut` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `name` TEXT NOT NULL, `url` TEXT NOT NULL, `canEdit` INTEGER NOT NULL, `image` INTEGER)");
                sqliteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `history` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `title` TEXT NOT NULL, `url` TEXT NOT NULL, `time` INTEGER NOT NULL)");
                // The hash lives in the single row with id 42. INSERT OR REPLACE overwrites any
                // earlier row, so after creation the stored value matches this schema.
                sqliteDatabase.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                sqliteDatabase.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '6c5038f1af80afb8a3a5014a2260aa60')");
            }

            @Override
            public final void dropAllTables(SupportSQLiteDatabase database) {
                final SupportSQLiteDatabase sqliteDatabase = database;
                // Only the two data tables are dropped; room_master_table stays.
                sqliteDatabase.execSQL("DROP TABLE IF EXISTS `shortcut`");
                sqliteDatabase.execSQL("DROP TABLE IF EXISTS `history`");
                if (AppDB_Impl.this.callbacks != null) {
                    for (int i = 0, size = AppDB_Impl.this.callbacks.size(); i < size; ++i) {
                        Objects.requireNonNull(AppDB_Impl.this.callbacks.get(i));
                    }
                }
            }

            @Override
            public final void onCreate(SupportSQLiteDatabase database) {
                // Callbacks run in list order; a null list simply skips them.
                if (AppDB_Impl.this.callbacks != null) {
                    for (int i = 0, size = AppDB_Impl.this.callbacks.size(); i < size; ++i) {
                        AppDB_Impl.this.callbacks.get(i).onCreate(database);
                    }
                }
            }

            @Override
            public final void onOpen(SupportSQLiteDatabase database) {
                // Assigned first so that mDatabase is set before internalInit and the open
                // callbacks run.
                AppDB_Impl.this.mDatabase = database;
                AppDB_Impl.this.internalInit(database);
                if (AppDB_Impl.this.callbacks != null) {
                    for (int i = 0, size = AppDB_Impl.this.callbacks.size(); i < size; ++i) {
                        AppDB_Impl.this.callbacks.get(i).onOpen(database);
                    }
                }
            }

            @Override
            public final void onPostMigrate(SupportSQLiteDatabase database) {
            }

            @Override
            public final void onPreMigrate(SupportSQLiteDatabase database) {
                // Before any migration runs, DBUtil drops FTS sync triggers from the open
                // database.
                DBUtil.dropFtsSyncTriggers(database);
            }

            @Override
            public final RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase database) {
                // Expected shortcut columns. The Column arguments are name, type, notNull, primary
                // key position, default value and a source marker. id is the sole primary key
                // column (position 1) and is not marked notNull.
                final HashMap<String, TableInfo.Column> columnsShortcut = new HashMap<String, TableInfo.Column>(5);
                columnsShortcut.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
                columnsShortcut.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
                columnsShortcut.put("url", new TableInfo.Column("url", "TEXT", true, 0, null, 1));
                columnsShortcut.put("canEdit", new TableInfo.Column("canEdit", "INTEGER", true, 0, null, 1));
                columnsShortcut.put("image", new TableInfo.Column("image", "INTEGER", false, 0, null, 1));
                final TableInfo infoShortcut = new TableInfo("shortcut", columnsShortcut, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
                // TableInfo.read describes the table as it exists in the file. Any difference,
                // such as a missing column or a changed NOT NULL, fails validation with both forms
                // in the message.
                final TableInfo existingShortcut = TableInfo.read(database, "shortcut");
                if (!infoShortcut.equals(existingShortcut)) {
                    return new RoomOpenHelper.ValidationResult(false, "shortcut(com.dorvetor.screenmirror.db.model.entity.Shortcut).\n Expected:\n" + infoShortcut + "\n Found:\n" + existingShortcut);
                }
                final HashMap<String, TableInfo.Column> columnsHistory = new HashMap<String, TableInfo.Column>(4);
                columnsHistory.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
                columnsHistory.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, 1));
                columnsHistory.put("url", new TableInfo.Column("url", "TEXT", true, 0, null, 1));
                columnsHistory.put("time", new TableInfo.Column("time", "INTEGER", true, 0, null, 1));
                final TableInfo infoHistory = new TableInfo("history", columnsHistory, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
                final TableInfo existingHistory = TableInfo.read(database, "history");
                if (!infoHistory.equals(existingHistory)) {
                    return new RoomOpenHelper.ValidationResult(false, "history(com.dorvetor.screenmirror.db.model.entity.History).\n Expected:\n" + infoHistory + "\n Found:\n" + existingHistory);
                }
                // Both tables matched, so the open goes ahead.
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "6c5038f1af80afb8a3a5014a2260aa60", "bceae4ada49cfdf87b2279d732430ffa");
        Context context = configuration.context;
        String name = configuration.name;
        // A null context aborts here, before the factory is ever called.
        if (context == null) {
            throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
        }
        // roomOpenHelper is the SQLite callback, so create, open and migrate events reach the
        // delegate above.
        return configuration.sqliteOpenHelperFactory.create(SupportSQLiteOpenHelper.Configuration.builder(context).name(name).callback(roomOpenHelper).build());
    }

    @Override
    public final void clearAllTables() {
        // The deletes block, so calling this on the main thread is rejected.
        super.assertNotMainThread();
        final SupportSQLiteDatabase db = super.getOpenHelper().getWritableDatabase();
        try {
            // Both deletes share one transaction. If either throws, setTransactionSuccessful is
            // skipped and endTransaction in finally rolls both back.
            super.beginTransaction();
            db.execSQL("DELETE FROM `shortcut`");
            db.execSQL("DELETE FROM `history`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
        }
    }

    @Override
    public final List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
        // No auto migrations are declared, so the list is empty.
        return Arrays.asList(new Migration[0]);
    }

    @Override
    public final Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        return new HashSet<Class<? extends AutoMigrationSpec>>();
    }

    @Override
    public final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        // Each DAO is listed with an empty list, meaning neither needs a type converter.
        final HashMap<Class<?>, List<Class<?>>> hashMap = new HashMap<Class<?>, List<Class<?>>>();
        hashMap.put(ShortcutDao.class, Collections.emptyList());
        hashMap.put(HistoryDao.class, Collections.emptyList());
        return hashMap;
    }

    @Override
    public final HistoryDao historyDao() {
        // Fast path without the lock once the DAO exists. The null check repeats inside
        // synchronized, so two racing first calls still create only one instance.
        if (this.historyDaoImpl != null) {
            return this.historyDaoImpl;
        }
        synchronized (this) {
            if (this.historyDaoImpl == null) {
                this.historyDaoImpl = new HistoryDaoImpl(this);
            }
            return this.historyDaoImpl;
        }
    }

    @Override
    public final ShortcutDao shortcutDao() {
        // Same double-checked creation as historyDao, guarded by the same lock on this.
        if (this.shortcutDaoImpl != null) {
            return this.shortcutDaoImpl;
        }
        synchronized (this) {
            if (this.shortcutDaoImpl == null) {
                this.shortcutDaoImpl = new ShortcutDaoImpl(this);
            }
            return this.shortcutDaoImpl;
        }
    }
}
