package app.home

import android.app.Activity
import android.app.Application
import android.os.Bundle
import app.browser.client.BookmarkPageLoader
import app.browser.client.DownloadPageLoader
import app.browser.client.HistoryPageLoader
import app.browser.client.HomePageInitializer
import app.browser.client.TabState
import app.browser.client.WebRequestHandler
import app.core.Option
import app.web.AppWebViewClient
import io.reactivex.ObservableSource
import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.functions.Function
import logging.AppLogger
import preferences.UserPreferences

/**
 * The browser's tabs: the list, the current tab, and how the first tabs are opened.
 */
class Tab(
    application: Application,
    @JvmField val tabSettings: AppWebViewClient,
    databaseScheduler: Scheduler,
    diskScheduler: Scheduler,
    mainScheduler: Scheduler,
    @JvmField val homePageInitializer: HomePageInitializer,
    bookmarkPageLoader: BookmarkPageLoader,
    historyPageLoader: HistoryPageLoader,
    downloadPageLoader: DownloadPageLoader,
    private val logger: AppLogger,
    userPreferences: UserPreferences
) {
    @JvmField
    val tabList = ArrayList<TabState>()

    @JvmField
    var currentTab: TabState? = null

    /** Told about the tab that is current once the tabs are opened. */
    @JvmField
    var rowAdapter: ((TabState) -> Unit)? = null

    /** Tabs saved by the previous activity instance (see [saveState]), or null. */
    @JvmField
    var savedState: Bundle? = null

    val selectedTab: TabState?
        get() = currentTab

    fun tabs(): List<TabState> = tabList

    fun indexOf(tab: TabState): Int = tabList.indexOf(tab)

    fun createTab(activity: Activity, handler: WebRequestHandler, flag: Boolean, settings: AppWebViewClient): TabState {
        val tab = TabState(activity, handler, logger)
        tabList.add(tab)
        currentTab = tab
        return tab
    }

    fun removeTab(index: Int) {
        val tab = tabList.removeAt(index)
        tab.webView?.destroy()
        if (currentTab === tab) {
            currentTab = tabList.lastOrNull()
        }
    }

    /**
     * Replaces the tabs with the saved ones, then a tab for url if there is one; with neither, one
     * tab shows the home page. Gives the last tab opened.
     */
    fun initializeTabs(activity: Activity, url: String?): Single<TabState> =
        Single.just<Option<String>>(if (url != null) Option.Some(url) else Option.None)
            .doOnSuccess(ClearListConsumer(this))
            .flatMapObservable(ItemObservableMapper(this, activity) as Function<Option<String>, ObservableSource<WebRequestHandler>>)
            .map(ActivityItemMapper(this, activity) as Function<WebRequestHandler, TabState>)
            .lastOrError()

    /** Each tab's web view state, in tab order, under [TABS]. */
    fun saveState(): Bundle = Bundle().apply {
        putParcelableArrayList(TABS, ArrayList(tabList.map { tab -> Bundle().also { tab.webView?.saveState(it) } }))
    }

    companion object {
        const val TABS = "tabs"
    }
}
