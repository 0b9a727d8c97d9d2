/*
 * Routes shortcut list events to the activity. A click loads the shortcut's url, the add action
 * opens the add-shortcut dialog, and a delete is passed to the activity's view model.
 */
package webui

import com.dorvetor.screenmirror.db.model.entity.Shortcut
import com.dorvetor.screenmirror.web.ui.WebActivity
import adapter.ShortcutListener

class ShortcutActionHandler(private val activity: WebActivity) : ShortcutListener {

    override fun onShortcutClick(shortcut: Shortcut) {
        activity.loadUrl(shortcut.url)
    }

    /**
     * Opens the add-shortcut dialog with an empty URL.
     */
    override fun onAddClick() {
        activity.showAddShortcutDialog("")
    }

    override fun onShortcutDelete(shortcut: Shortcut) {
        activity.viewModel.deleteShortcut(shortcut)
    }
}
