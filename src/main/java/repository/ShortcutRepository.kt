package repository

import com.dorvetor.screenmirror.db.dao.ShortcutDao

/**
 * The browser's home shortcuts, read from and written to the shortcut table.
 */
class ShortcutRepository(val dao: ShortcutDao) {
    val allShortcuts = dao.getAll()

    // The tiles' icons come from the same rows (a drawable id or the site's favicon).
    val allIcons = dao.getAll()
}
