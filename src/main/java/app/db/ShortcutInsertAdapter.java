/*
 * Supplies Room with the insert statement for shortcut rows and binds a Shortcut to its five
 * parameters in column-list order. A row that breaks a constraint, such as a taken id, is skipped
 * rather than raising an error.
 */
package app.db;

import com.dorvetor.screenmirror.db.model.entity.Shortcut;

import androidx.room.RoomDatabase;
import androidx.room.EntityInsertionAdapter;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class ShortcutInsertAdapter extends EntityInsertionAdapter {
    public ShortcutInsertAdapter(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "INSERT OR IGNORE INTO `shortcut` (`id`,`name`,`url`,`canEdit`,`image`) VALUES (?,?,?,?,?)";
    }

    @Override
    public final void bind(SupportSQLiteStatement stmt, Object value) {
        // The raw adapter type passes Object, so any value that is not a Shortcut throws
        // ClassCastException here.
        Shortcut item = (Shortcut) value;
        if (item.getId() == null) {
            stmt.bindNull(1);
        } else {
            stmt.bindLong(1, item.getId());
        }
        if (item.getName() == null) {
            stmt.bindNull(2);
        } else {
            stmt.bindString(2, item.getName());
        }
        if (item.getUrl() == null) {
            stmt.bindNull(3);
        } else {
            stmt.bindString(3, item.getUrl());
        }
        final int _tmp;
        // Nullable fields bind NULL, while canEdit is never null and goes in as 1 or 0.
        _tmp = item.getCanEdit() ? 1 : 0;
        stmt.bindLong(4, _tmp);
        if (item.getImage() == null) {
            stmt.bindNull(5);
        } else {
            stmt.bindLong(5, item.getImage());
        }
    }
}
