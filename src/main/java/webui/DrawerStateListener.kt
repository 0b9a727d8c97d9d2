/*
 * Gives the web view a hardware layer while the drawer is dragged and removes it once the drawer
 * is idle; the other drawer callbacks do nothing.
 */
package webui

import android.view.View
import androidx.drawerlayout.widget.DrawerLayout
import com.dorvetor.screenmirror.web.ui.WebActivity

class DrawerStateListener(private val activity: WebActivity) : DrawerLayout.DrawerListener {

    override fun onDrawerStateChanged(newState: Int) {
        when (newState) {
            // STATE_SETTLING is not matched, so the hardware layer set here stays during the
            // settle animation until STATE_IDLE clears it.
            DrawerLayout.STATE_DRAGGING -> {
                activity.binding.webView.setLayerType(View.LAYER_TYPE_HARDWARE, null)
            }
            DrawerLayout.STATE_IDLE -> {
                activity.binding.webView.setLayerType(View.LAYER_TYPE_NONE, null)
            }
        }
    }

    override fun onDrawerClosed(drawerView: View) {
    }

    override fun onDrawerOpened(drawerView: View) {
    }

    override fun onDrawerSlide(drawerView: View, slideOffset: Float) {
    }
}
