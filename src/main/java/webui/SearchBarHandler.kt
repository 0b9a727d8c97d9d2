package webui

import com.dorvetor.screenmirror.web.ui.WebActivity
import com.dorvetor.screenmirror.web.ui.widget.SearchView

// Clears the query while it is being edited, otherwise stops a loading page or reloads a finished one.
internal class SearchBarHandler(private val activity: WebActivity) : (SearchView) -> Unit {
  override fun invoke(searchView: SearchView) {
    if (searchView.hasFocus()) {
      searchView.setText("")
    } else {
      activity.tab.currentTab?.apply {
        // Progress below 100 means the page is still loading, so the same control stops it rather
        // than reloading.
        if (progress < 100) {
          webView?.stopLoading()
        } else {
          webView?.reload()
        }
      }
    }
  }
}
