package adapter

import com.dorvetor.screenmirror.db.model.entity.Shortcut

/**
 * ShortcutAdapter calls onShortcutClick from the thumbnail and onShortcutDelete from the icon.
 */
interface ShortcutListener {

    fun onAddClick()

    fun onShortcutClick(shortcut: Shortcut)

    fun onShortcutDelete(shortcut: Shortcut)
}
