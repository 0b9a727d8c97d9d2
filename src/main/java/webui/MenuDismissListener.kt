package webui

import app.dialog.AdsEffectDialog
import com.dorvetor.screenmirror.web.ui.WebActivity

class MenuDismissListener(private val activity: WebActivity) : AdsEffectDialog.DismissListener {

    /**
     * Clearing the flag lets the menu be shown again.
     */
    override fun onDismiss() {
        // Set `menuShown` to false when the dialog is dismissed
        activity.menuShown = false
    }
}
