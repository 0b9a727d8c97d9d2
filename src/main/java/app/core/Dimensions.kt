package app.core

import android.content.res.Resources

/** This many dp in pixels on the current screen. */
val Float.toPx: Int
    get() = (this * Resources.getSystem().displayMetrics.density).toInt()
