package webui

import android.view.View
import androidx.drawerlayout.widget.DrawerLayout
import com.dorvetor.screenmirror.web.ui.WebActivity

class DrawerCloseListener(
    private val activity: WebActivity
) : DrawerLayout.DrawerListener {

    private val onCloseCallback: (() -> Unit)? = null

    /**
     * Fires once, because after the first call to b the listener unregisters itself from the
     * drawer.
     */
    override fun b(drawerView: View) {
        onCloseCallback?.invoke()

        activity.binding.drawerLayout.removeDrawerListener(this)
    }

    override fun a(drawerView: View) {
    }

    override fun d(drawerView: View) {
    }

    override fun onDrawerStateChanged(newState: Int) {
    }
}
