/*
 * Shows or hides the status bar, navigation bar and display cutout for a window. From API 30 it
 * calls the decor view's WindowInsetsController for each inset type. Older versions overwrite
 * systemUiVisibility with a fixed flag set.
 */
package app.core

import android.os.Build
import android.view.View
import android.view.Window
import android.view.WindowInsets

object SystemBars {
    // Shows or hides the status and navigation bars
    @Suppress("DEPRECATION")
    fun setSystemBarsVisible(window: Window, visible: Boolean) {
        if (visible) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                // The !! throws NullPointerException if the decor view returns no controller.
                window.decorView.windowInsetsController!!.show(WindowInsets.Type.statusBars())
                window.decorView.windowInsetsController!!.show(WindowInsets.Type.navigationBars())
                window.decorView.windowInsetsController!!.show(WindowInsets.Type.displayCutout())
            } else {
                // This assignment replaces all earlier flags. The layout still extends behind the
                // bars, which are now shown because no hide flags are set.
                window.decorView.systemUiVisibility =
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                            View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
                            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            }
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                window.decorView.windowInsetsController!!.hide(WindowInsets.Type.statusBars())
                window.decorView.windowInsetsController!!.hide(WindowInsets.Type.navigationBars())
                window.decorView.windowInsetsController!!.hide(WindowInsets.Type.displayCutout())
            } else {
                // IMMERSIVE, together with HIDE_NAVIGATION and FULLSCREEN, keeps the bars hidden
                // until the user swipes from an edge. Without it, any touch would bring back the
                // navigation bar.
                window.decorView.systemUiVisibility =
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                            View.SYSTEM_UI_FLAG_IMMERSIVE or
                            View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
                            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                            View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or
                            View.SYSTEM_UI_FLAG_FULLSCREEN
            }
        }
    }
}
