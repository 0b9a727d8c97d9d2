package adapter

import com.dorvetor.screenmirror.db.model.entity.Shortcut

/**
 * ShortcutAdapter calls onAddClick (row 0) or onShortcutClick from the icon and onShortcutDelete
 * from the action icon.
 */
interface ShortcutListener {

    fun onAddClick()

    fun onShortcutClick(shortcut: Shortcut)

    fun onShortcutDelete(shortcut: Shortcut)
}
