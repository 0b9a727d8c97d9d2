/*
 * One-shot layout listener that, on the first global layout, unregisters itself and reports the
 * toolbar container's measured height to the activity.
 */
package webui

import android.view.View
import android.view.ViewTreeObserver
import com.dorvetor.screenmirror.web.ui.WebActivity

class ToolbarHeightListener(
    private val view: View,
    private val activity: WebActivity
) : ViewTreeObserver.OnGlobalLayoutListener {

    override fun onGlobalLayout() {
        view.viewTreeObserver.removeOnGlobalLayoutListener(this)
        activity.updateToolbarHeight(activity.binding.toolbarLayout.toolbarContainer.height)
    }
}
