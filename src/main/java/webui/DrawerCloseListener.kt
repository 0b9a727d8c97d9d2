package webui

import android.view.View
import androidx.drawerlayout.widget.DrawerLayout
import com.dorvetor.screenmirror.web.ui.WebActivity

class DrawerCloseListener(
    private val activity: WebActivity
) : DrawerLayout.DrawerListener {

    private val onCloseCallback: (() -> Unit)? = null

    /**
     * Fires once, because after the first call to onDrawerClosed the listener unregisters itself from the
     * drawer.
     */
    override fun onDrawerClosed(drawerView: View) {
        onCloseCallback?.invoke()

        activity.binding.drawerLayout.removeDrawerListener(this)
    }

    override fun onDrawerOpened(drawerView: View) {
    }

    override fun onDrawerSlide(drawerView: View, slideOffset: Float) {
    }

    override fun onDrawerStateChanged(newState: Int) {
    }
}
