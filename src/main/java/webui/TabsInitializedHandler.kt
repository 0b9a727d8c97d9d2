/*
 * Runs with a tab once tabs are initialized. It reloads the activity's tab list from the tab
 * manager, then updates the tab views at that tab's index.
 */
package webui

import android.util.Log
import app.browser.client.TabState
import com.dorvetor.screenmirror.web.ui.WebActivity

class TabsInitializedHandler(private val activity: WebActivity) : (TabState) -> Unit {

    override fun invoke(tab: TabState) {
        activity.apply {
            // Access the tabs and updateTabs methods using "activity"
            Log.e("ttt","Notify Tabs Initialized")
            tabs = tabManager.tabs()
            updateTabs(tabManager.indexOf(tab))
        }
    }
}
