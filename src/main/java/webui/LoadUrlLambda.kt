/*
 * Function object that opens its stored url through the activity's openUrl each time it is
 * invoked.
 */
package webui

import com.dorvetor.screenmirror.web.ui.WebActivity

class LoadUrlLambda(private val activity: WebActivity, private val url: String) : () -> Unit {

    override fun invoke() {
        activity.openUrl(url)
    }
}
