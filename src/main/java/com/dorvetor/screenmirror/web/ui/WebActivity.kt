/*
 * The in-app browser screen, tying a home page, WebView tabs and a tabs drawer to several view
 * models. onCreate builds the shortcut grid, top-pages list and history suggestions, wires the
 * toolbar, and posts a task that initializes the tabs through TabsManager. Typed, spoken or chosen
 * input ends in loadUrl, which hands the text to HomeViewModel; the currentUrl observer then loads
 * non-empty urls into the current tab and shows the page. showPanel switches between home (0),
 * drawer (1) and page (2), and the tabs list field is what updateTabs and the drawer rows index
 * into. The WebViewCallbacks overrides route tab and dialog events back into these same methods.
 */
package com.dorvetor.screenmirror.web.ui

import android.Manifest
import android.app.AlertDialog
import android.content.ClipboardManager
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.net.Uri
import android.speech.RecognizerIntent
import android.view.KeyEvent
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.widget.BaseAdapter
import android.widget.Filter
import android.widget.Filterable
import android.widget.ImageView
import android.widget.PopupMenu
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.GravityCompat
import androidx.core.widget.doAfterTextChanged
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import adapter.ShortcutAdapter
import app.bookmarks.BookmarkDatabase
import app.bridge.TaskRunner
import app.browser.BrowserViewModel
import app.browser.client.HomePageInitializer
import app.browser.client.TabState
import app.browser.client.TransportMessageHandler
import app.browser.client.UrlInitializer
import app.browser.client.WebRequestHandler
import app.data2.PageItem
import app.dialog.BookmarksDialogBuilder
import app.bundle.CallbackAdapter
import app.bundle.CallbackAdapter2
import app.bundle2.DispatchCallback
import app.history.HistoryPageFactory
import app.home.HomeViewModel
import app.home.TabsManager
import app.home.TopPagesAdapter
import app.listeners.WebNavClickListener
import app.listeners2.MiscActionClickListener
import app.listeners2.NavClickListener
import app.store.HistoryStore
import app.ui.DownloadFragment
import app.viewmodel.WebViewModel
import app.viewmodel.WebViewModelFactory
import app.web.SearchEngineProvider
import binding.DialogBinding
import com.dorvetor.screenmirror.db.AppDB
import com.dorvetor.screenmirror.db.model.entity.Shortcut
import com.dorvetor.screenmirror.web.data.local.model.DomainAllow
import com.dorvetor.screenmirror.web.ui.base.BaseActivity
import com.dorvetor.screenmirror.web.utils.IntentActivity
import com.dorvetor.screenmirroring.miracast.sharescreen.R
import com.dorvetor.screenmirroring.miracast.sharescreen.databinding.ActivityWebBinding
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import history.ui.HistoryFragment
import io.reactivex.Scheduler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import preference.PreferenceHelper
import preferences.UserPreferences
import repository.ShortcutRepository
import suggestion.Suggestion
import ui.buzzpaste.BuzzPasteLinkFragment
import viewmodel.NewInstanceViewModelFactory
import webui.AdLoadListener
import webui.ConsumerWrapper
import webui.DialogClickListener
import webui.DialogDismissListener
import webui.DomainPermissionObserver
import webui.DrawerStateListener
import webui.ErrorLoggingConsumer
import webui.MainViewModel
import webui.MultiClickListener
import webui.SearchBarHandler
import webui.ShortcutActionHandler
import webui.SuggestionClickListener
import webui.TabsInitializedHandler
import webui.ToolbarLayoutListener
import webui.VoiceSearchLauncher
import webui.WebActivityClickListener
import webui.WebActivityObserver
import webview.WebViewCallbacks
import app.listeners.DialogClickListener as HomeClickListener

/**
 * The in-app browser: a home page (search field, shortcuts, top pages), the current tab's page,
 * and the tabs drawer.
 */
class WebActivity : BaseActivity(), TopPagesAdapter.TopPagesListener, WebViewCallbacks {
    /**
     * onCreate reads appInjector, tab and mainHandler without setting them, so they must be
     * assigned before it runs. Reading a lateinit property before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var dispatchingInjector: DispatchingAndroidInjector<Any>
    lateinit var appInjector: ViewModelProvider.Factory
    lateinit var viewModelFactory: NewInstanceViewModelFactory
    lateinit var clipboardManager: ClipboardManager
    lateinit var mainHandler: Handler
    lateinit var tab: TabsManager
    lateinit var userPreferences: UserPreferences
    lateinit var bookmarkDatabase: BookmarkDatabase
    lateinit var historyStore: HistoryStore
    lateinit var homePageInitializer: HomePageInitializer
    lateinit var historyPageFactory: HistoryPageFactory
    lateinit var searchEngineProvider: SearchEngineProvider
    lateinit var networkProvider: Scheduler
    lateinit var preferenceHelper: PreferenceHelper
    lateinit var serverProvider: Scheduler

    lateinit var binding: ActivityWebBinding
    lateinit var mainViewModel: MainViewModel
    lateinit var webViewModel: WebViewModel
    lateinit var browserViewModel: BrowserViewModel
    lateinit var homeViewModel: HomeViewModel
    /**
     * Starts empty in onCreate. onRemove replaces its domains, and the edit-toggle observer
     * reassigns it to the list.
     */
    lateinit var topPageAdapter: TopPagesAdapter

    @JvmField
    val permissions = arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE)

    var menuShown = false

    /**
     * A snapshot of the open tabs. updateTabs, onTabSelected and the drawer rows resolve indexes
     * against it, so it must be re-read from TabsManager after a change, as the close button does.
     */
    var tabs: List<TabState> = emptyList()

    // The paste-link screen's "Go to website" hands back a "Website" that opens in the current tab.
    val pasteLinkLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), CallbackAdapter2(this, 0)::onActivityResult)

    // Other names the callers use for the tabs and the shortcuts' view model.
    val tabManager: TabsManager
        get() = tab
    val tabController: TabsManager
        get() = tab
    val viewModel: WebViewModel
        get() = webViewModel

    fun getPreferences(): UserPreferences = userPreferences

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityWebBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // appInjector supplies the three shared view models. WebViewModel gets its own factory
        // because it is built with a ShortcutRepository over the shortcut DAO.
        val viewModels = ViewModelProvider(this, appInjector)
        mainViewModel = viewModels[MainViewModel::class.java]
        browserViewModel = viewModels[BrowserViewModel::class.java]
        homeViewModel = viewModels[HomeViewModel::class.java]
        // AppDB.getInstance returns the process-wide database, so this DAO is the same one any
        // other caller gets.
        val shortcutDao = AppDB.getInstance(this).shortcutDao()
        webViewModel = ViewModelProvider(this, WebViewModelFactory(ShortcutRepository(shortcutDao)))[WebViewModel::class.java]
        // The first tile is the add tile (no url, no image).
        lifecycleScope.launch(Dispatchers.IO) {
            // This runs on Dispatchers.IO because Room's builder here does not allow main-thread
            // queries. The tile goes in only when the table is empty, so it is added once, and
            // again on a later start only if every shortcut was deleted.
            if (shortcutDao.count() == 0L) {
                // The null id lets Room assign one; canEdit is false and the image defaults to
                // null.
                shortcutDao.insertShortcut(Shortcut(null, getString(R.string.add), "", false))
            }
        }

        val shortcutAdapter = ShortcutAdapter(webViewModel, this, ShortcutActionHandler(this))
        // Four shortcut tiles per row.
        binding.rvShortcut.layoutManager = GridLayoutManager(this, 4)
        binding.rvShortcut.adapter = shortcutAdapter
        webViewModel.shortcuts.observe(this, DispatchCallback(shortcutAdapter, 3))
        binding.tvEdit.setOnClickListener(NavClickListener(this, 1))
        // toggleLiveData is the edit toggle. This observer, the webViewModel.enabled copy below
        // and the top-pages remove buttons all receive each change.
        browserViewModel.toggleLiveData.observe(this, CallbackAdapter(this, 0))
        browserViewModel.toggleLiveData.observe(this) { webViewModel.enabled.value = it }
        topPageAdapter = TopPagesAdapter(emptyList(), this)
        binding.rvTopPages.layoutManager = LinearLayoutManager(this)
        binding.rvTopPages.adapter = topPageAdapter
        // Edit shows the top pages' remove buttons, Finish hides them (holders are made anew).
        browserViewModel.toggleLiveData.observe(this) {
            topPageAdapter.showRemoveButton = it
            binding.rvTopPages.adapter = topPageAdapter
        }
        mainViewModel.mutableDomains.observe(this, WebActivityObserver(this))
        mainViewModel.mutableDomains.observe(this, DomainPermissionObserver(this))
        // The home field and the toolbar field share GoListener, so Go in either one ends in
        // loadUrl.
        binding.searchHome.setOnEditorActionListener(GoListener())
        binding.searchHome.onItemClickListener = SuggestionClickListener(this, binding.searchHome)
        // Typing in the home field suggests pages from the history (HomeViewModel.loadHistory).
        val suggestionAdapter = SuggestionAdapter()
        binding.searchHome.setAdapter(suggestionAdapter)
        // Each edit, clearing included, asks HomeViewModel for history matches. A null Editable
        // becomes the text "null" through toString.
        binding.searchHome.doAfterTextChanged { homeViewModel.loadHistory(it.toString()) }
        // The matches HomeViewModel publishes replace the adapter's list whole.
        // SuggestionAdapter's filter never narrows them, so the dropdown shows exactly what was
        // loaded.
        homeViewModel._topPagesList.observe(this) { suggestionAdapter.items = it; suggestionAdapter.notifyDataSetChanged() }

        val toolbar = binding.toolbarLayout
        toolbar.searchView.setOnEditorActionListener(GoListener())
        toolbar.btnReload.setOnClickListener { SearchBarHandler(this)(toolbar.searchView) }
        toolbar.btnVoice.setOnClickListener { VoiceSearchLauncher(this)(toolbar.searchView) }
        toolbar.btnBack.setOnClickListener(MultiClickListener(this, 0))
        toolbar.btnForward.setOnClickListener(WebNavClickListener(this, 1))
        toolbar.btnHome.setOnClickListener(HomeClickListener(this, 2))
        toolbar.btnTabs.setOnClickListener(MiscActionClickListener(this, 1))
        toolbar.btnClose.setOnClickListener(WebActivityClickListener(this, 0))
        // A new PopupMenu is built on each tap; onMenuItemClick handles its items.
        toolbar.btnMore.setOnClickListener { view ->
            PopupMenu(this, view).apply { inflate(R.menu.menu_web); setOnMenuItemClickListener(::onMenuItemClick) }.show()
        }
        binding.root.viewTreeObserver.addOnGlobalLayoutListener(ToolbarLayoutListener(binding.root, resources.configuration, this))
        binding.drawerLayout.addDrawerListener(DrawerStateListener(this))

        binding.rvTabs.layoutManager = LinearLayoutManager(this)
        binding.rvTabs.adapter = TabsAdapter()
        // The new tab loads the home page, and showPanel(0) makes the home page visible and closes
        // the drawer.
        binding.btnNewTab.setOnClickListener {
            openTab(tab.homePageInitializer)
            showPanel(0)
        }
        // A url or search from the home page opens in the current tab.
        homeViewModel.currentUrl.observe(this) { url ->
            if (url.isNotEmpty()) {
                // Reached only for a non-empty url. With no current tab or no WebView the safe
                // calls skip the load, but the toolbar text and the panel still change.
                tab.currentTab?.webView?.loadUrl(url)
                binding.toolbarLayout.searchView.setText(url)
                showPanel(2)
            }
        }
        // openTab also hands each tab it creates to this listener, so it must be set before any
        // new tab opens.
        tab.tabsInitializedListener = TabsInitializedHandler(this)
        // After recreation, the Bundle saved under TabsManager.TABS restores the tabs; on a fresh
        // start this is null.
        tab.savedState = savedInstanceState?.getBundle(TabsManager.TABS)
        // The tabs open once the screen is up.
        mainHandler.post(TaskRunner(this, 3))

        // The banner is created in code, added to adContainer, and then loaded, with
        // AdLoadListener receiving the load callbacks.
        val adView = AdView(this)
        adView.setAdSize(AdSize.BANNER)
        adView.adUnitId = "ca-app-pub-0000000000000000/0000000000"
        binding.adContainer.addView(adView)
        adView.adListener = AdLoadListener(this)
        adView.loadAd(AdRequest.Builder().build())
    }

    // The injector the activity's fragments (HomeFragment) are injected from.
    override fun androidInjector(): AndroidInjector<Any> = dispatchingInjector

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Saved under the same TabsManager.TABS key that onCreate reads back into tab.savedState.
        outState.putBundle(TabsManager.TABS, tab.saveState())
    }

    /** The More menu: the history over the browser, the downloads list, the paste-link screen. */
    fun onMenuItemClick(item: MenuItem): Boolean {
        when (item.itemId) {
            // History opens as a dialog fragment; onNewTab later finds it among
            // supportFragmentManager's fragments by type.
            R.id.navigation_history -> HistoryFragment().show(supportFragmentManager, "history")
            R.id.navigation_downloads -> startActivity(IntentActivity.newIntent(this, DownloadFragment::class.java))
            // Downloads and paste-link both build an intent with IntentActivity.newIntent and a
            // fragment class. Only paste-link goes through pasteLinkLauncher, so only it delivers
            // a result back here.
            R.id.navigation_paste_link -> pasteLinkLauncher.launch(IntentActivity.newIntent(this, BuzzPasteLinkFragment::class.java))
        }
        // Returns true for every item, unknown ids included, so the menu treats each click as
        // handled.
        return true
    }

    fun handlePostedAction() {
        // The tabs are set up with the launching intent's data string, which is null when the
        // intent carries no data. On subscription ConsumerWrapper(mainViewModel, 0) runs, results
        // go to ConsumerWrapper(tab, 1), and errors only reach ERROR_LOGGER.
        tab.initializeTabs(this, intent.dataString)
            .doOnSubscribe(ConsumerWrapper(mainViewModel, 0))
            .subscribe(ConsumerWrapper(tab, 1), ErrorLoggingConsumer.ERROR_LOGGER)
    }

    /** Opens a url, or searches for any other text, in the current tab. */
    fun loadUrl(url: String) {
        // processInput takes the view model as an explicit argument. The currentUrl observer set
        // up in onCreate is what loads a url into the current tab.
        HomeViewModel.processInput(homeViewModel, url)
    }

    /**
     * openUrl and openWebsite are further entry points that behave exactly like loadUrl.
     */
    fun openUrl(url: String) = loadUrl(url)

    fun openWebsite(url: String) = loadUrl(url)

    /** Asks for a new home shortcut, with url filled in. */
    fun showAddShortcutDialog(url: String) {
        val dialogBinding = DialogBinding.inflate(layoutInflater)
        // editText is nullable; without one, the url is simply not prefilled.
        dialogBinding.urlLayout.editText?.setText(url)
        // create() rather than show(), so the Save and Cancel buttons in the custom view can be
        // given this dialog before it appears.
        val dialog = AlertDialog.Builder(this).setTitle(R.string.web_add_shortcut).setView(dialogBinding.root).create()
        dialogBinding.btnSave.setOnClickListener(DialogClickListener(dialogBinding, this, dialog, 0))
        dialogBinding.btnCancel.setOnClickListener(DialogDismissListener(dialog, 0))
        dialog.show()
    }

    /** Opens a new current tab that handler loads, and shows it. */
    private fun openTab(handler: WebRequestHandler) {
        // If tabsInitializedListener is null, the safe call skips the whole expression, so
        // createTab is never called and no tab opens.
        tab.tabsInitializedListener?.invoke(tab.createTab(this, handler, false, tab.tabSettings))
    }

    /** Shows the tab at index in the page area. */
    fun updateTabs(index: Int) {
        // An out-of-range index, including -1 from indexOf for a tab no longer listed, returns
        // with nothing changed.
        val current = tabs.getOrNull(index) ?: return
        tab.currentTab = current
        // The page area holds one WebView at a time. The tab's WebView is detached from any old
        // parent first, because addView throws IllegalStateException for a view that already has a
        // parent.
        binding.webView.removeAllViews()
        current.webView?.let { view ->
            (view.parent as? ViewGroup)?.removeView(view)
            binding.webView.addView(view, DEFAULT_LAYOUT_PARAMS)
        }
        binding.toolbarLayout.searchView.setText(current.url)
        binding.rvTabs.adapter?.notifyDataSetChanged()
    }

    /** The tabs drawer opens below the toolbar. */
    fun updateToolbarHeight(height: Int) {
        binding.tabsPanel.setPadding(0, height, 0, 0)
    }

    /** 0 the home page, 1 the tabs drawer, 2 the current tab's page. */
    fun showPanel(index: Int) {
        // Index 1 opens the drawer and leaves the home page's visibility as it was. Any other
        // index closes the drawer, and every index but 0 hides the home page, so 2 reveals the
        // tab's page.
        if (index == 1) {
            // Rows rebind before the drawer opens, so titles and previews are current.
            binding.rvTabs.adapter?.notifyDataSetChanged()
            binding.drawerLayout.openDrawer(GravityCompat.START)
        } else {
            binding.homePage.visibility = if (index == 0) View.VISIBLE else View.GONE
            binding.drawerLayout.closeDrawers()
        }
    }

    fun showPage(index: Int) = showPanel(index)

    fun onToolbarAction(index: Int) = showPanel(index)

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 1001: the voice search's recognized text.
        if (requestCode == 1001 && resultCode == RESULT_OK) {
            // Only the first recognition result is used. A missing extra or an empty list leaves
            // the page as it was.
            data?.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS)?.firstOrNull()?.let { loadUrl(it) }
        }
    }

    override fun onOpen(domain: DomainAllow) {
        loadUrl(domain.domain)
    }

    override fun onRemove(domain: DomainAllow) {
        // List minus removes the first element equal to domain, compared by data-class equality on
        // all three fields, and produces a new list.
        topPageAdapter.domains = topPageAdapter.domains - domain
        topPageAdapter.notifyDataSetChanged()
    }

    /** Go (or Enter, once per key press) in an address field loads what it holds. */
    inner class GoListener : TextView.OnEditorActionListener {
        override fun onEditorAction(view: TextView, actionId: Int, event: KeyEvent?): Boolean {
            // event is null for a soft-keyboard Go action. For a hardware Enter, only the down
            // event loads; the up event falls through and is still consumed by returning true.
            if (event == null || event.action == KeyEvent.ACTION_DOWN) {
                loadUrl(view.text.toString())
                // The field is no longer being edited (the reload button reloads again).
                view.clearFocus()
            }
            return true
        }
    }

    // The browser as its dialogs (the history) and its tabs' clients reach it. Callbacks for what
    // this screen has no part for (file chooser, full screen, bookmarks, saved data, a loading flag)
    // do nothing.

    /** A window a page opens: a new current tab receives it (resultMsg's transport) and shows. */
    override fun onCreateWindow(resultMsg: Message) {
        openTab(TransportMessageHandler(resultMsg))
        showPanel(2)
    }

    override fun onFileChooser(filePathCallback: ValueCallback<Array<Uri>>) {}

    override fun onProgressChanged(newProgress: Int) {
        // With no current tab the value is dropped.
        tab.currentTab?.progress = newProgress
    }

    /** A page chosen in a dialog (a history row) opens in the current tab. */
    override fun onUrlChanged(url: String) = loadUrl(url)

    override fun onShowCustomView(view: View, callback: WebChromeClient.CustomViewCallback) {}

    override fun onHideCustomView() {}

    override fun onFullscreenChanged(isFullscreen: Boolean) {}

    /** Told once a history row is deleted (the history popup's Delete): the open history list reloads. */
    override fun onNewTab() {
        // With no HistoryFragment in the fragment manager this does nothing.
        supportFragmentManager.fragments.filterIsInstance<HistoryFragment>().forEach { it.viewModel.loadHistory() }
    }

    override fun onTabOpened(tab: TabState) {}

    /**
     * indexOf gives -1 for a tab missing from the tabs snapshot, and updateTabs ignores it.
     */
    override fun onTabSelected(tab: TabState) = updateTabs(tabs.indexOf(tab))

    override fun onFullscreenExit() {}

    override fun onBookmarkClicked(entry: PageItem.Bookmark) {}

    override fun onLoadRequest(entry: PageItem) {}

    override fun onSaveData(url: String, data: String) {}

    override fun onLoadingState(url: String?, isLoading: Boolean) {}

    override fun onRefresh() {
        // With no current tab or no WebView nothing reloads.
        tab.currentTab?.webView?.reload()
    }

    override fun onGoBack() {
        // Back and forward run the toolbar buttons' own click listeners, so the callback path and
        // a tap behave the same.
        binding.toolbarLayout.btnBack.performClick()
    }

    override fun onGoForward() {
        binding.toolbarLayout.btnForward.performClick()
    }

    override fun onSetLoading(loading: Boolean) {}

    override fun onSetProgress(value: Int) = onProgressChanged(value)

    override fun onShowCustomViewLegacy(view: View, callback: WebChromeClient.CustomViewCallback) {}

    /** "Open in new tab" (FOREGROUND): a new current tab with the page, or the home page without one. */
    override fun onOpenInNewTab(type: BookmarksDialogBuilder.NewTabType, url: String?) {
        openTab(url?.let { UrlInitializer(it) } ?: tab.homePageInitializer)
        // A null url opens a home-page tab and shows the home panel; otherwise UrlInitializer
        // loads the url and the page panel shows.
        showPanel(if (url == null) 0 else 2)
    }

    override fun onSetTabIndex(index: Int) = updateTabs(index)

    override fun getTabsManager(): TabsManager = tab

    /** The tabs drawer's rows: title, preview, close. */
    inner class TabsAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun getItemCount(): Int = tabs.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            object : RecyclerView.ViewHolder(layoutInflater.inflate(R.layout.tab_preview, parent, false)) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val state = tabs[position]
            val row = holder.itemView
            // findViewById!! throws if tab_preview lacks one of these views. A tab without a
            // WebView shows no title.
            row.findViewById<TextView>(R.id.item_title)!!.text = state.webView?.title
            row.findViewById<ImageView>(R.id.tab_preview)!!.setImageBitmap(state.info.preview)
            row.setOnClickListener {
                // The position is looked up at click time with indexOf, not taken from the bound
                // position, so it stays correct after other rows close. A tab that is gone gives
                // -1, which updateTabs ignores, but showPanel(2) still runs.
                updateTabs(tabs.indexOf(state))
                showPanel(2)
            }
            row.findViewById<View>(R.id.item_close_button)!!.setOnClickListener {
                // Removes by this row's index in the snapshot, then re-reads the snapshot from
                // TabsManager so later indexes match it.
                tab.removeTab(tabs.indexOf(state))
                tabs = tab.tabs()
                // The last tab closed gives way to a new home tab.
                tab.currentTab?.let { updateTabs(tabs.indexOf(it)) } ?: binding.btnNewTab.performClick()
                notifyDataSetChanged()
            }
        }
    }

    /** The home field's suggestions: history rows (title, url) as loaded, with no filtering of their own. */
    inner class SuggestionAdapter : BaseAdapter(), Filterable {
        /**
         * Replaced whole by the _topPagesList observer set up in onCreate.
         */
        var items: List<Suggestion> = emptyList()

        override fun getCount(): Int = items.size

        override fun getItem(position: Int): Suggestion = items[position]

        override fun getItemId(position: Int): Long = position.toLong()

        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            // Reuses convertView when given, so only the two texts change on a recycled row.
            val row = convertView ?: layoutInflater.inflate(R.layout.web_suggestion, parent, false)
            row.findViewById<TextView>(R.id.title)!!.text = items[position].title
            row.findViewById<TextView>(R.id.url)!!.text = items[position].url
            return row
        }

        override fun getFilter(): Filter = object : Filter() {
            // performFiltering runs on a worker thread and only reports the current size.
            // publishResults does nothing, so items stay as HomeViewModel last set them.
            override fun performFiltering(constraint: CharSequence?) = FilterResults().apply { count = items.size }

            override fun publishResults(constraint: CharSequence?, results: FilterResults?) = Unit
        }
    }

    companion object {
        /**
         * Fill-parent size used when updateTabs adds a tab's WebView to the page area.
         */
        @JvmField
        val DEFAULT_LAYOUT_PARAMS = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }
}
