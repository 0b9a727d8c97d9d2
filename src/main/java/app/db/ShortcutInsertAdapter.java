package app.db;

import com.dorvetor.screenmirror.db.model.entity.Shortcut;

import app.bundle.g0_2;
import app.bundle.q_2;

import i1.f_2;

public final class ShortcutInsertAdapter extends q_2 {
    public ShortcutInsertAdapter(g0_2 database) {
        super(database);
    }

    @Override
    public final String c() {
        // OR IGNORE: a row that breaks a constraint, such as a taken id, is skipped without an
        // error.
        return "INSERT OR IGNORE INTO `shortcut` (`id`,`name`,`url`,`canEdit`,`image`) VALUES (?,?,?,?,?)";
    }

    /**
     * Binds positions 1 to 5 in the column order of the INSERT above; each nullable field is
     * checked before binding.
     */
    @Override
    public final void e(f_2 stmt, Object value) {
        Shortcut item = (Shortcut) value;
        if (item.getId() == null) {
            stmt.e0(1);
        } else {
            stmt.H(1, item.getId());
        }
        if (item.getName() == null) {
            stmt.e0(2);
        } else {
            stmt.p(2, item.getName());
        }
        if (item.getUrl() == null) {
            stmt.e0(3);
        } else {
            stmt.p(3, item.getUrl());
        }
        final int _tmp;
        // Stored as 1 or 0; getAll reads any nonzero value back as true.
        _tmp = item.getCanEdit() ? 1 : 0;
        stmt.H(4, _tmp);
        if (item.getImage() == null) {
            stmt.e0(5);
        } else {
            stmt.H(5, item.getImage());
        }
    }
}
