/*
 * Reads the display's height in pixels from the context's resources.
 */
package app.core

import android.content.Context

object ScreenSize {
    @JvmStatic
    fun screenHeight(context: Context): Int = context.resources.displayMetrics.heightPixels
}
