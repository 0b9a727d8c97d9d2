package util

import android.content.res.Resources

object Ext {
    // Converts density-independent pixels to whole screen pixels.
    fun dpToPx(dp: Float): Int = (dp * Resources.getSystem().displayMetrics.density).toInt()
}
