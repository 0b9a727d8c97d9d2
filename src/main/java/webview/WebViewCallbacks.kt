/*
 * Callbacks a web view host must handle. They cover window and file-chooser requests from the
 * chrome client, progress and url changes, custom full-screen views, tab opening and selection,
 * bookmark and page loads, and back, forward and refresh navigation.
 */
package webview

import android.net.Uri
import android.os.Message
import android.view.View
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import app.browser.client.TabState
import app.data2.PageItem
import app.dialog.BookmarksDialogBuilder
import app.home.TabsManager

interface WebViewCallbacks {
    fun onCreateWindow(resultMsg: Message)
    /**
     * The callback must be invoked once, with null on cancel, or the web view will not open
     * another file chooser.
     */
    fun onFileChooser(filePathCallback: ValueCallback<Array<Uri>>)
    /**
     * newProgress is on the 0 to 100 scale that WebChromeClient reports.
     */
    fun onProgressChanged(newProgress: Int)
    fun onUrlChanged(url: String)
    fun onShowCustomView(view: View, callback: WebChromeClient.CustomViewCallback)
    fun onHideCustomView()
    fun onFullscreenChanged(isFullscreen: Boolean)
    fun onNewTab()
    fun onTabOpened(tab: TabState)
    fun onTabSelected(tab: TabState)
    fun onFullscreenExit()
    fun onBookmarkClicked(entry: PageItem.Bookmark)
    fun onLoadRequest(entry: PageItem)
    fun onSaveData(url: String, data: String)
    fun onLoadingState(url: String?, isLoading: Boolean)
    fun onRefresh()
    fun onGoBack()
    fun onGoForward()
    fun onSetLoading(loading: Boolean)
    fun onSetProgress(value: Int)
    fun onShowCustomViewLegacy(view: View, callback: WebChromeClient.CustomViewCallback)
    /**
     * url is nullable, so implementations must handle a request without one.
     */
    fun onOpenInNewTab(type: BookmarksDialogBuilder.NewTabType, url: String?)
    fun onSetTabIndex(index: Int)
    /**
     * Returns null when no manager is set.
     */
    fun getTabsManager(): TabsManager?
}
