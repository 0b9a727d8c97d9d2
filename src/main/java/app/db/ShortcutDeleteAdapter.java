package app.db;

import com.dorvetor.screenmirror.db.model.entity.Shortcut;

import app.bundle.g0_2;
import app.bundle.p_2;

public final class ShortcutDeleteAdapter extends p_2<Shortcut> {
    public ShortcutDeleteAdapter(g0_2 database) {
        super(database);
    }

    @Override
    public final String c() {
        // Matches on id alone; the other Shortcut fields play no part.
        return "DELETE FROM `shortcut` WHERE `id` = ?";
    }

}
