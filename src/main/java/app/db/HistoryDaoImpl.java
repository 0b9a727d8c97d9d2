/*
 * Reads the history table through Room as a Kotlin Flow of History lists. getAll prepares one
 * pooled query and hands createFlow a Callable whose call reruns whenever the history table
 * changes, mapping each cursor row to a History in id order. Every run reuses that query, which
 * returns to the pool only from finalize.
 */
package app.db;

import android.database.Cursor;

import com.dorvetor.screenmirror.db.model.entity.History;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

import androidx.room.CoroutinesRoom;
import kotlinx.coroutines.flow.Flow;

public final class HistoryDaoImpl implements HistoryDao {
    public final RoomDatabase __db;

    public HistoryDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        new AtomicBoolean(false);
        new AtomicBoolean(false);
        new AtomicBoolean(false);
    }

    @Override
    public final Flow<List<History>> getAll() {
        final String _sql = "SELECT `history`.`id` AS `id`, `history`.`title` AS `title`, `history`.`url` AS `url`, `history`.`time` AS `time` FROM history ORDER BY id ASC";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // The false argument runs call outside a transaction, and the table name array picks which
        // writes trigger a re-query.
        return CoroutinesRoom.createFlow(__db, false, new String[]{"history"}, new Callable<List<History>>() {

            @Override
            public final void finalize() {
                _statement.release();
            }

            @Override
            public final List<History> call() throws Exception {
                final Cursor _cursor = __db.query(_statement);

                List<History> _result;
                try {
                    // Sized to the row count, so an empty table gives an empty list, never null.
                    _result = new ArrayList(_cursor.getCount());

                    // Columns are read by position 0 to 3 in the SELECT order, so reordering the
                    // query needs matching indexes here.
                    while (true) {
                        if (_cursor.moveToNext()) {
                            Integer _tmpId;
                            if (_cursor.isNull(0)) {
                                _tmpId = null;
                            } else {
                                _tmpId = _cursor.getInt(0);
                            }

                            String _tmpTitle;
                            if (_cursor.isNull(1)) {
                                _tmpTitle = null;
                            } else {
                                _tmpTitle = _cursor.getString(1);
                            }
                            String _tmpUrl;
                            if (_cursor.isNull(2)) {
                                _tmpUrl = null;
                            } else {
                                _tmpUrl = _cursor.getString(2);
                            }
                            // Unlike id, title and url, which keep NULL as null, time has no null
                            // check.
                            long _tmpTime;
                            long _temp;
                            _temp = _cursor.getLong(3);
                            _tmpTime = _temp;

                            History _item = new History(_tmpId, _tmpTitle, _tmpUrl, _tmpTime);
                            _result.add(_item);
                            continue;
                        }
                        break;
                    }
                } finally {
                    // Closed in finally so that a row that fails to map does not leak the cursor.
                    _cursor.close();
                }
                return _result;
            }
        });
    }
}
