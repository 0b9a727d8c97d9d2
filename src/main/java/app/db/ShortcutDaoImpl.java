/*
 * Room data access for the shortcut table. Writes go through two statement adapters built on the
 * shared database: inserts bind every column with OR IGNORE, and deletes match on id. Each write
 * checks that it is off the main thread and runs inside its own transaction. getAll returns a Flow
 * that re-reads the whole table in id order whenever it changes, while count is a blocking single
 * query.
 */
package app.db;

import android.database.Cursor;

import com.dorvetor.screenmirror.db.dao.ShortcutDao;
import com.dorvetor.screenmirror.db.model.entity.Shortcut;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.room.CoroutinesRoom;
import kotlinx.coroutines.flow.Flow;

public final class ShortcutDaoImpl implements ShortcutDao {
    public final RoomDatabase __db;
    /**
     * Holds the INSERT OR IGNORE statement shared by both insert methods.
     */
    public final ShortcutInsertAdapter __insertAdapterOfShortcut;
    /**
     * Holds the delete-by-id statement. The delete method binds its parameter itself rather than
     * calling this adapter's bind.
     */
    public final ShortcutDeleteAdapter __deletionAdapterOfShortcut;


    public ShortcutDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        __insertAdapterOfShortcut = new ShortcutInsertAdapter(__db);
        __deletionAdapterOfShortcut = new ShortcutDeleteAdapter(__db);
    }

    /**
     * A row whose id is already taken is skipped, since the adapter inserts with OR IGNORE.
     * setTransactionSuccessful is reached only when the insert returns normally; endTransaction runs
     * either way.
     */
    @Override
    public final void insertShortcut(Shortcut shortcut) {
        // Checked before the transaction opens, so a main-thread call leaves no transaction to
        // end.
        __db.assertNotMainThread();

        __db.beginTransaction();

        try {
            __insertAdapterOfShortcut.insert(shortcut);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * One statement is reused for every item and handed back in the finally block even if a bind
     * throws. An empty array inserts nothing but still runs setTransactionSuccessful and
     * endTransaction.
     */
    @Override
    public final void insertAllWebSite(Shortcut... listWebSite) {
        __db.assertNotMainThread();

        __db.beginTransaction();

        try {
            SupportSQLiteStatement _stmt = __insertAdapterOfShortcut.acquire();

            try {
                Shortcut[] _items = listWebSite;
                int _count = listWebSite.length;

                // Each item is bound over the previous item's values and then executed. A
                // duplicate id is skipped by OR IGNORE and the loop goes on.
                for (int _index = 0; _index < _count; ++_index) {
                    Shortcut _item = _items[_index];
                    __insertAdapterOfShortcut.bind(_stmt, _item);
                    _stmt.executeInsert();
                }

            } finally {
                __insertAdapterOfShortcut.release(_stmt);
            }
            // Reached only if every insert succeeded. One failure rolls back the whole batch,
            // since endTransaction without this call discards the earlier rows.
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }

    }

    /**
     * Only the id of shortcutModel is used. A null model throws NullPointerException at getId, and
     * endTransaction still runs.
     */
    @Override
    public final void delete(Shortcut shortcutModel) {
        __db.assertNotMainThread();

        __db.beginTransaction();

        try {
            SupportSQLiteStatement _stmt = __deletionAdapterOfShortcut.acquire();

            try {
                // This binding mirrors ShortcutDeleteAdapter.bind, so a null id binds NULL.
                if ((shortcutModel.getId() == null)) {
                    _stmt.bindNull(1);
                } else {
                    _stmt.bindLong(1, shortcutModel.getId());
                }

                // The affected row count is discarded, so deleting an absent id goes unreported.
                _stmt.executeUpdateDelete();

            } finally {
                __deletionAdapterOfShortcut.release(_stmt);
            }
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }

    }

    @Override
    public final Flow<List<Shortcut>> getAll() {
        final String _sql = "SELECT `shortcut`.`id` AS `id`, `shortcut`.`name` AS `name`, `shortcut`.`url` AS `url`, `shortcut`.`canEdit` AS `canEdit`, `shortcut`.`image` AS `image` FROM shortcut ORDER BY id ASC";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // Re-runs call whenever the shortcut table changes. The one pooled statement serves every
        // run and is released only from finalize.
        return CoroutinesRoom.createFlow(__db, false, new String[]{"shortcut"}, new Callable<List<Shortcut>>() {

            @Override
            public final void finalize() {
                _statement.release();
            }

            @Override
            public final List<Shortcut> call() throws Exception {
                final Cursor _cursor = __db.query(_statement);

                List<Shortcut> _result;
                try {
                    _result = new ArrayList(_cursor.getCount());

                    while (true) {
                        // Columns are read by position 0 to 4 in the SELECT order.
                        if (_cursor.moveToNext()) {
                            Integer _tmpId;
                            if (_cursor.isNull(0)) {
                                _tmpId = null;
                            } else {
                                _tmpId = _cursor.getInt(0);
                            }

                            String _tmpName;
                            if (_cursor.isNull(1)) {
                                _tmpName = null;
                            } else {
                                _tmpName = _cursor.getString(1);
                            }
                            String _tmpUrl;
                            if (_cursor.isNull(2)) {
                                _tmpUrl = null;
                            } else {
                                _tmpUrl = _cursor.getString(2);
                            }
                            boolean _tmpCanEdit;
                            // canEdit has no null check, and any nonzero integer reads as true,
                            // matching the 1 or 0 the insert adapter writes.
                            _tmpCanEdit = (_cursor.getInt(3) != 0);

                            Integer _tmpImage;
                            if (_cursor.isNull(4)) {
                                _tmpImage = null;
                            } else {
                                _tmpImage = _cursor.getInt(4);
                            }
                            Shortcut _item = new Shortcut(_tmpId, _tmpName, _tmpUrl, _tmpCanEdit, _tmpImage);
                            _result.add(_item);
                            continue;
                        }
                        break;
                    }
                } finally {
                    _cursor.close();
                }
                return _result;
            }
        });
    }

    @Override
    public final long count() {
        final String _sql = "SELECT COUNT(*) FROM shortcut";
        // Acquired before the thread check, and released in the finally below along with the
        // cursor.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotMainThread();

        final Cursor _cursor = __db.query(_statement);

        long _tmp;

        // The labeled block lets a found row skip the zero fallback. The break leaves only after
        // finally has closed the cursor and released the statement.
        readCount:
        {
            try {
                if (_cursor.moveToFirst()) {
                    _tmp = _cursor.getLong(0);
                    break readCount;
                }
            } finally {
                _cursor.close();
                _statement.release();
            }

            // Reached only if the cursor had no first row. COUNT(*) returns one row, so the value
            // normally comes from getLong.
            _tmp = 0L;
        }

        return _tmp;
    }
}
