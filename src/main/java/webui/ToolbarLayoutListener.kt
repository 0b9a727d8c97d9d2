/*
 * One-shot layout listener that sets the toolbar to 56 dp in portrait and 52 dp otherwise. It then
 * attaches a ToolbarHeightListener so the container height is reported after the relayout.
 */
package webui

import android.content.res.Configuration
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.LinearLayout
import com.dorvetor.screenmirror.web.ui.WebActivity
import util.Ext

class ToolbarLayoutListener(
    private val view: View,
    private val configuration: Configuration,
    private val activity: WebActivity
) : ViewTreeObserver.OnGlobalLayoutListener {

    override fun onGlobalLayout() {
        view?.viewTreeObserver?.removeOnGlobalLayoutListener(this)
        // Any orientation other than portrait, including landscape and undefined, takes the 52 dp
        // branch.
        val toolbarHeight = if (configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
            Ext.dpToPx(56f)
        } else {
            Ext.dpToPx(52f)
        }
        activity.binding.toolbarLayout.toolbar.layoutParams =
            LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, toolbarHeight)
        activity.binding.toolbarLayout.toolbar.minimumHeight = toolbarHeight
        // The new listener fires on the layout pass that requestLayout below triggers, so the
        // height it reads reflects the new toolbar params.
        activity.binding.toolbarLayout.toolbar?.let { toolbar ->
            toolbar.viewTreeObserver.addOnGlobalLayoutListener(
                ToolbarHeightListener(toolbar, activity)
            )
        }
        activity.binding.toolbarLayout.toolbar.requestLayout()
    }
}
