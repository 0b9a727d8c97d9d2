package app.browser.client

import android.graphics.Bitmap

/**
 * What the tab switcher shows for a tab.
 */
class TabInfo {
    @JvmField
    var preview: Bitmap? = null
}
