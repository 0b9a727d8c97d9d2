/*
 * Supplies Room with the statement that deletes a shortcut row by primary key, binding only the id
 * as parameter 1.
 */
package app.db;

import com.dorvetor.screenmirror.db.model.entity.Shortcut;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class ShortcutDeleteAdapter extends EntityDeletionOrUpdateAdapter<Shortcut> {
    public ShortcutDeleteAdapter(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM `shortcut` WHERE `id` = ?";
    }

    @Override
    public final void bind(SupportSQLiteStatement stmt, Shortcut value) {
        // A null id binds NULL, which no `id` = ? comparison matches, so the delete removes
        // nothing.
        if (value.getId() == null) {
            stmt.bindNull(1);
        } else {
            stmt.bindLong(1, value.getId());
        }
    }

}
