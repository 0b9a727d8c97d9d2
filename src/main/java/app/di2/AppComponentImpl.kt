package app.di2

import android.content.ClipboardManager
import android.content.Context
import android.content.SharedPreferences
import android.net.ConnectivityManager
import adblock.AdBlockAllowListPresenter
import app.adblock.AdBlockAllowListPresenterFactory
import ads.AdsBase
import app.ads.AdsBaseFactory
import app.ads.AdsDialog
import ads.AdsViewModel
import app.ads.AdsViewModelFactory
import app.ads.OverlayReceiver
import app.remote.ConfigApi
import app.remote.FeedbackApi
import app.api.VideoApi
import app.bookmarks.BookmarkRepository
import app.bookmarks.BookmarkRepositoryFactory
import app.browser.BrowserViewModel
import app.browser.BrowserViewModelFactory
import app.client.CachedHttpClient
import app.concurrent.Scheduler
import app.connectivity.ConnectionModel
import app.data.DataFactory
import app.data.DomainMapper
import app.data.DomainMapperFactory
import app.data.LocalSourceFactory
import app.data2.SupportedPagesRepository
import app.data2.VideoRepositoryImpl
import ui.callbacks.Presenter
import app.db.VideoDao
import app.dialog.BookmarksDialogBuilder
import app.ui.AudioDownloadFragment
import app.ui.DashboardFragment
import app.download.DashboardFragmentFactory
import app.ui.DownloadFragment
import app.ui.DownloadPlaceholderFragment
import app.download.DownloadPlaceholderFragmentFactory
import app.ui.DownloadViewModel
import app.download.DownloadViewModelFactory
import app.ui.ProcessingFragment
import app.ui.ProcessingViewModel
import app.download.ProcessingViewModelFactory
import app.ui.ScanViewModel
import app.download.ScanViewModelFactory
import app.ui.VideoDownloadFragment
import app.downloader.MediaDownloader
import app.factories.ProviderFactory
import app.feedback.FeedbackFragment
import app.feedback.FeedbackViewModel
import app.files.FileManager
import help.HelpFragment
import help.HelpScreen
import app.help.HelpScreenFactory
import history.ui.HistoryFragment
import history.ui.HistoryViewModel
import app.history.HistoryViewModelFactory
import app.home.HomeViewModel
import app.home.MainViewModel
import app.home.ViewModelFactory10
import app.home.ViewModelFactory4
import app.http.HttpCache
import app.http.HttpClient
import app.bitmap.ImageLoader
import app.inject.Provider
import app.inject.factory.CachingProvider
import app.inject.factory.InstanceProvider
import app.inject.factory.MapProvider
import app.logging.Logger2
import app.media.MediaViewModel
import app.media.MediaViewModelFactory
import app.modules.AppDatabaseFactory
import app.modules.AppResourceFactory
import app.modules.CachedClientFactory
import app.modules.ConfigApiFactory
import app.modules.ContextServiceFactory
import app.modules.FeedbackApiFactory
import app.modules.HttpClientFactory
import app.modules.LoggerFactory
import app.modules.PreferencesCacheFactory
import app.modules.PreferencesDaoFactory
import app.modules.ServerSchedulerFactory
import app.modules.ServiceSchedulerFactory
import app.modules.VideoApiFactory
import app.modules.VideoDaoFactory
import app.network.ApiModule
import app.notify.Notifier
import app.notify.NotifierFactory
import app.paste.PasteLinkFragment
import app.player.PlayerFragment
import app.player.PlayerViewModel
import app.player.PlayerViewModelFactory
import app.ads.PlayerAdState
import app.playerads.PlayerAdStateFactory
import app.prefs.UserPreferences
import registry.Registry
import app.registry.RegistryFactory
import app.remote.ConfigRemoteSource
import app.remote.DomainRemoteSource
import app.remote.VideoRemoteSource
import app.remote.VideoRemoteSourceFactory
import app.repository.CombinedFactory
import app.data3.DomainAllowRepository
import app.data3.FallbackDomainAllowSource
import app.repository.FallbackDomainAllowSourceFactory
import app.data3.FeedbackModel
import app.repository.PageRepository
import app.repository.PageRepositoryFactory
import app.repository.RepositoryFactory
import app.result.ResultFragment
import app.saved.BookmarkFragment
import app.saved.BookmarkViewModel
import app.saved.BookmarkViewModelFactory
import app.settings.SettingsFragment
import app.settings.SettingsViewModel
import app.settings.SettingsViewModelFactory
import app.share.ShareFragment
import app.share.ShareViewModel
import app.share.ShareViewModelFactory
import app.storage.StorageFactory
import app.storage.StorageHelper
import app.store.HistoryStore
import app.store.StoreFactory
import app.tabs.TabDispatcher
import app.tabs.TabDispatcherFactory
import app.browser.client.TabState
import app.viewmodel.AppViewModelFactory
import app.viewmodel.AppViewModelFactoryProvider
import app.web.AppWebViewClient
import app.web.AppWebViewClientFactory
import webui.BlankFragment
import webui.ContainerFragment
import app.webui.ContainerFragmentFactory
import webui.MainViewModelProvider
import app.webui.WebUiViewModel
import com.dorvetor.screenmirror.web.KunApplication
import com.dorvetor.screenmirror.web.data.local.room.AppDatabase
import com.dorvetor.screenmirror.web.ui.WebActivity
import com.dorvetor.screenmirror.web.ui.player.VideoPlayerActivity
import com.dorvetor.screenmirror.web.utils.IntentActivity
import dagger.android.DispatchingAndroidInjector
import java.util.Objects

/**
 * Builds the whole object graph in its constructor. Property initializers and init blocks run top
 * to bottom, so each binding reads only fields declared above it and the declaration order is the
 * dependency order.
 */
class AppComponentImpl(
    @JvmField val appModule: com.bumptech.glide.h_2,
    epoxyModule: com.airbnb.epoxy.c0_2,
    dataModule: ApiModule,
    @JvmField val application: KunApplication
) : AppComponent {
    /**
     * Alias for this, passed to the injector factories below.
     */
    @JvmField
    val component = this
    /**
     * These factories get the component while every field after them is still unset. Their
     * constructors must not read other bindings. They are keyed by target class in injector().
     */
    @JvmField
    var mainInjectorFactory = SessionProvider(component)
    @JvmField
    var webInjectorFactory = WebActivityProvider(component)
    @JvmField
    var intentInjectorFactory = ListProvider(component)
    @JvmField
    var videoPlayerInjectorFactory = WebActivityBuilderProvider(component)
    @JvmField
    var videoDownloadInjectorFactory = IntentActivityBuilderProvider(component)
    @JvmField
    var processingInjectorFactory = VideoPlayerBuilderProvider(component)
    @JvmField
    var audioDownloadInjectorFactory = AudioDownloadBuilderProvider(component)
    @JvmField
    var historyInjectorFactory = MediaBuilderProvider(component)
    @JvmField
    var settingsInjectorFactory = SessionBuilderProvider(component)
    @JvmField
    var feedbackInjectorFactory = ShortcutProvider(component)
    @JvmField
    var resultInjectorFactory = ActivityProvider(component)
    @JvmField
    var helpInjectorFactory = DialogProvider(component)
    @JvmField
    var playerInjectorFactory = FragmentProvider(component)
    @JvmField
    var shareInjectorFactory = ServiceProvider(component)
    @JvmField
    var overlayInjectorFactory = ReceiverProvider(component)
    @JvmField
    var pasteLinkInjectorFactory = ViewModelProvider(component)
    @JvmField
    var adsDialogInjectorFactory = ViewHolderProvider(component)
    @JvmField
    var blankInjectorFactory = WebProvider(component)
    @JvmField
    var downloadInjectorFactory = ScreenProvider(component)
    @JvmField
    var bookmarkInjectorFactory = AdProvider(component)

    init {
        // Runs before daggerSingletonFactory wraps the application, so a missing application fails
        // here with this message before any provider holds it.
        Objects.requireNonNull(application, "instance cannot be null")
    }

    @JvmField
    var daggerSingletonFactory: InstanceProvider<KunApplication> = InstanceProvider(application)
    /**
     * Provides Logger2. The image loader, ad-block presenter, downloader and web view clients all
     * receive it.
     */
    @JvmField
    var sharedPreferencesProvider: Provider<Logger2> = CachingProvider.of(LoggerFactory(appModule))

    // The trailing number tells a shared factory which binding to provide.
    @JvmField
    var connectivityProvider: Provider<ImageLoader> = CachingProvider.of(
        RepositoryFactory(
            daggerSingletonFactory,
            sharedPreferencesProvider,
            1
        )
    )
    /**
     * PreferencesDaoFactory index 0 yields SharedPreferences here. Index 1 further down yields a
     * Presenter from the database.
     */
    @JvmField
    var sharedPrefsProvider: Provider<SharedPreferences> =
        CachingProvider.of(PreferencesDaoFactory(appModule, daggerSingletonFactory, 0))
    /**
     * PreferencesCacheFactory index 1 wraps the SharedPreferences into UserPreferences. Index 0
     * with appModule yields HttpCache.
     */
    @JvmField
    var clientProvider: Provider<UserPreferences> =
        CachingProvider.of(PreferencesCacheFactory(sharedPrefsProvider, 1))
    @JvmField
    var dispatcherProvider: Provider<TabDispatcher> =
        CachingProvider.of(TabDispatcherFactory.InstanceHolder.INSTANCE)
    /**
     * dbProvider, networkProvider, serviceProvider and serverProvider are four distinct Scheduler
     * bindings. They share one type, so passing them in the wrong position still compiles.
     */
    @JvmField
    var dbProvider: Provider<Scheduler> = CachingProvider.of(DataFactory(appModule, 1))
    @JvmField
    var repositoryProvider: Provider<Registry> = CachingProvider.of(RegistryFactory.InstanceHolder.INSTANCE)
    /**
     * StorageFactory index 0 yields StorageHelper. Index 1 yields FileManager, and index 2 with
     * appModule is dialogFactory.
     */
    @JvmField
    var preferencesProvider: Provider<StorageHelper> =
        CachingProvider.of(StorageFactory(daggerSingletonFactory, 0))
    @JvmField
    var networkProvider: Provider<Scheduler> = CachingProvider.of(CombinedFactory(appModule, 1))
    @JvmField
    var sessionProvider: Provider<AdBlockAllowListPresenter> = CachingProvider.of(
        AdBlockAllowListPresenterFactory(
            preferencesProvider,
            networkProvider,
            sharedPreferencesProvider,
            0
        )
    )
    @JvmField
    var viewModelProvider: Provider<BookmarkRepository> =
        CachingProvider.of(BookmarkRepositoryFactory(daggerSingletonFactory))
    @JvmField
    var mapperProvider: Provider<HistoryStore> = CachingProvider.of(StoreFactory(daggerSingletonFactory, 0))
    @JvmField
    var serviceProvider: Provider<Scheduler> = CachingProvider.of(ServiceSchedulerFactory(appModule))
    @JvmField
    var serverProvider: Provider<Scheduler> = CachingProvider.of(ServerSchedulerFactory(appModule))
    @JvmField
    var dataStoreProvider: Provider<HttpClient> =
        CachingProvider.of(HttpClientFactory(dataModule, daggerSingletonFactory))
    @JvmField
    var httpProvider: Provider<HttpCache> = CachingProvider.of(PreferencesCacheFactory(appModule, 0))
    @JvmField
    var socketProvider: Provider<CachedHttpClient> = CachingProvider.of(
        CachedClientFactory(
            dataModule,
            httpProvider,
            1
        )
    )
    @JvmField
    var authProvider: Provider<FileManager> = CachingProvider.of(StorageFactory(daggerSingletonFactory, 1))
    /**
     * Not wrapped in CachingProvider, unlike its neighbours. ProviderFactory takes the factory
     * itself.
     */
    @JvmField
    var appDatabaseModule: CachedClientFactory = CachedClientFactory(appModule, daggerSingletonFactory, 0)
    /**
     * Argument order must match ProviderFactory's constructor. Three of these are Scheduler
     * providers, so a swap is not caught by the compiler.
     */
    @JvmField
    var bookmarkProvider: Provider<MediaDownloader> = CachingProvider.of(
        ProviderFactory(
            authProvider,
            appDatabaseModule,
            networkProvider,
            serviceProvider,
            serverProvider,
            sharedPreferencesProvider,
            1
        )
    )
    @JvmField
    var roomDaoProvider: Provider<DomainMapper> = CachingProvider.of(DomainMapperFactory.InstanceHolder.INSTANCE)
    @JvmField
    var localSourceProvider: Provider<ConfigApi> = CachingProvider.of(
        ConfigApiFactory(
            dataModule,
            dataStoreProvider
        )
    )
    @JvmField
    var remoteSourceProvider: Provider<ConfigRemoteSource> =
        CachingProvider.of(LocalSourceFactory(localSourceProvider, 1))
    /**
     * Same RepositoryFactory class as connectivityProvider. Index 0 with these inputs yields
     * DomainAllowRepository instead of ImageLoader.
     */
    @JvmField
    var repositoryImplProvider: Provider<DomainAllowRepository> =
        CachingProvider.of(RepositoryFactory(roomDaoProvider, remoteSourceProvider, 0))
    /**
     * Both daoProvider and cacheProvider draw from this one database provider.
     */
    @JvmField
    var databaseProvider: Provider<AppDatabase> =
        CachingProvider.of(AppDatabaseFactory(epoxyModule, daggerSingletonFactory))
    @JvmField
    var cacheProvider: Provider<Presenter> =
        CachingProvider.of(PreferencesDaoFactory(epoxyModule, databaseProvider, 1))
    @JvmField
    var useCaseProvider: Provider<SupportedPagesRepository> =
        CachingProvider.of(LocalSourceFactory(cacheProvider, 0))
    @JvmField
    var localMapperProvider: Provider<DomainRemoteSource> =
        CachingProvider.of(StoreFactory(localSourceProvider, 1))
    @JvmField
    var useCaseFactoryA: Provider<PageRepository> =
        CachingProvider.of(PageRepositoryFactory(useCaseProvider, localMapperProvider))
    @JvmField
    var daoProvider: Provider<VideoDao> = CachingProvider.of(VideoDaoFactory(epoxyModule, databaseProvider))
    @JvmField
    var mediaProvider: Provider<VideoRepositoryImpl> =
        CachingProvider.of(DataFactory(daoProvider, 0))
    @JvmField
    var fileProvider: Provider<VideoApi> = CachingProvider.of(VideoApiFactory(dataModule, dataStoreProvider))
    @JvmField
    var storageProvider: Provider<VideoRemoteSource> = CachingProvider.of(VideoRemoteSourceFactory(fileProvider))
    /**
     * Combines the local video repository with the remote video source.
     */
    @JvmField
    var screenProvider: Provider<FallbackDomainAllowSource> =
        CachingProvider.of(FallbackDomainAllowSourceFactory(mediaProvider, storageProvider))
    @JvmField
    var notifierProvider: Provider<Notifier> = CachingProvider.of(NotifierFactory.InstanceHolder.INSTANCE)
    /**
     * Held as a factory, not cached, and passed into the view model factories. webViewClient()
     * builds the same type from the same bindings.
     */
    @JvmField
    var mirrorSessionFactory: AppWebViewClientFactory = AppWebViewClientFactory(
        clientProvider,
        dataStoreProvider,
        socketProvider,
        daggerSingletonFactory,
        sharedPreferencesProvider
    )
    @JvmField
    var prefsRepositoryProvider: Provider<FeedbackApi> =
        CachingProvider.of(FeedbackApiFactory(dataModule, dataStoreProvider))
    @JvmField
    var sinkProvider: Provider<FeedbackModel> =
        CachingProvider.of(CombinedFactory(prefsRepositoryProvider, 0))
    /**
     * Takes the widest set of bindings. The HomeViewModel factory below is the same list without
     * connectivityProvider and dbProvider.
     */
    @JvmField
    var dialogInjectorFactory: MainViewModelProvider = MainViewModelProvider(
        repositoryImplProvider,
        useCaseFactoryA,
        screenProvider,
        mapperProvider,
        notifierProvider,
        mirrorSessionFactory,
        connectivityProvider,
        networkProvider,
        serviceProvider,
        serverProvider,
        dbProvider,
        sinkProvider
    )
    @JvmField
    var serviceInjectorFactory: ViewModelFactory10 = ViewModelFactory10(
        repositoryImplProvider,
        useCaseFactoryA,
        screenProvider,
        mapperProvider,
        notifierProvider,
        mirrorSessionFactory,
        networkProvider,
        serviceProvider,
        serverProvider,
        sinkProvider
    )
    /**
     * MainViewModel and MediaViewModel factories take the same four bindings.
     */
    @JvmField
    var receiverInjectorFactory: ViewModelFactory4 = ViewModelFactory4(
        repositoryImplProvider,
        useCaseFactoryA,
        screenProvider,
        notifierProvider
    )
    @JvmField
    var providerInjectorFactory: MediaViewModelFactory =
        MediaViewModelFactory(repositoryImplProvider, useCaseFactoryA, screenProvider, notifierProvider)
    /**
     * Scheduler arguments are positional. Keep this order aligned with HistoryViewModelFactory's
     * constructor.
     */
    @JvmField
    var fragmentInjectorFactory: HistoryViewModelFactory =
        HistoryViewModelFactory(mapperProvider, networkProvider, serviceProvider, serverProvider)
    /**
     * Same HttpClientFactory class as dataStoreProvider, here built from feedback and notifier
     * bindings. It is registered under FeedbackViewModel below.
     */
    @JvmField
    var viewHolderFactory: HttpClientFactory =
        HttpClientFactory(sinkProvider, notifierProvider)
    @JvmField
    var adapterFactory: BookmarkViewModelFactory =
        BookmarkViewModelFactory(viewModelProvider, networkProvider, serviceProvider, serverProvider)
    /**
     * Assigned only in the init block below. It must stay declared before injectorProvider, which
     * reads it.
     */
    @JvmField
    var multibindingMap: MapProvider<Class<*>, Any>

    init {
        // View model factories keyed by the view model class.
        val builder = MapProvider.Builder<Class<*>, Any>()
        builder.put(WebUiViewModel::class.java, dialogInjectorFactory)
        // Entries that use InstanceHolder.INSTANCE take no bindings from this component. The
        // others capture providers declared above.
        builder.put(ContainerFragment::class.java, ContainerFragmentFactory.InstanceHolder.INSTANCE)
        builder.put(HomeViewModel::class.java, serviceInjectorFactory)
        builder.put(MainViewModel::class.java, receiverInjectorFactory)
        builder.put(DashboardFragment::class.java, DashboardFragmentFactory.InstanceHolder.INSTANCE)
        builder.put(BrowserViewModel::class.java, BrowserViewModelFactory.InstanceHolder.INSTANCE)
        builder.put(AdsBase::class.java, AdsBaseFactory.InstanceHolder.INSTANCE)
        builder.put(MediaViewModel::class.java, providerInjectorFactory)
        builder.put(SettingsViewModel::class.java, SettingsViewModelFactory.InstanceHolder.INSTANCE)
        builder.put(DownloadViewModel::class.java, DownloadViewModelFactory.InstanceHolder.INSTANCE)
        builder.put(
            DownloadPlaceholderFragment::class.java,
            DownloadPlaceholderFragmentFactory.InstanceHolder.INSTANCE
        )
        builder.put(ProcessingViewModel::class.java, ProcessingViewModelFactory.InstanceHolder.INSTANCE)
        builder.put(HistoryViewModel::class.java, fragmentInjectorFactory)
        builder.put(FeedbackViewModel::class.java, viewHolderFactory)
        builder.put(HelpScreen::class.java, HelpScreenFactory.InstanceHolder.INSTANCE)
        builder.put(PlayerViewModel::class.java, PlayerViewModelFactory.InstanceHolder.INSTANCE)
        builder.put(ShareViewModel::class.java, ShareViewModelFactory.InstanceHolder.INSTANCE)
        builder.put(PlayerAdState::class.java, PlayerAdStateFactory.InstanceHolder.INSTANCE)
        builder.put(ScanViewModel::class.java, ScanViewModelFactory.InstanceHolder.INSTANCE)
        builder.put(AdsViewModel::class.java, AdsViewModelFactory.InstanceHolder.INSTANCE)
        builder.put(BookmarkViewModel::class.java, adapterFactory)
        val bindings = builder.map
        // Must run before injectorProvider's initializer. Kotlin rejects a read of multibindingMap
        // before this assignment.
        multibindingMap = MapProvider(bindings, null)
    }

    @JvmField
    var injectorProvider: Provider<AppViewModelFactory> =
        CachingProvider.of(AppViewModelFactoryProvider(multibindingMap))
    /**
     * Index 2 selects a third StorageFactory binding, built from appModule instead of the
     * application.
     */
    @JvmField
    var dialogFactory: StorageFactory = StorageFactory(appModule, 2)
    @JvmField
    var listenerFactory: ContextServiceFactory = ContextServiceFactory(appModule)
    @JvmField
    var callbackFactory: AppResourceFactory = AppResourceFactory(appModule)

    override fun inject(instance: KunApplication) {
        // Builds a fresh injector map on every call.
        instance.androidInjector = injector()
    }

    /**
     * Looks the service up on each call instead of caching it. If getSystemService returns null,
     * the non-null cast throws.
     */
    fun clipboardManager(): ClipboardManager {
        val appContext = application
        val contextSource: Context = appContext
        // Same string as Context.CLIPBOARD_SERVICE.
        val systemService = contextSource.getSystemService("clipboard")
        return systemService as ClipboardManager
    }

    /**
     * Maps each activity, fragment and receiver class to the injector factory field for it. A
     * class missing here cannot be injected through this injector.
     */
    fun injector(): DispatchingAndroidInjector<Any> {
        // Both 20s equal the number of entries added below. Keep them in step when adding or
        // removing a binding.
        androidx.lifecycle.k_2.l(20, "expectedSize")
        val aggregatedBuilder = com.google.common.collect.v_2.a_2<Class<*>, Provider<*>>(20)
        aggregatedBuilder.c(TabState::class.java, mainInjectorFactory)
        aggregatedBuilder.c(WebActivity::class.java, webInjectorFactory)
        aggregatedBuilder.c(IntentActivity::class.java, intentInjectorFactory)
        aggregatedBuilder.c(VideoPlayerActivity::class.java, videoPlayerInjectorFactory)
        aggregatedBuilder.c(VideoDownloadFragment::class.java, videoDownloadInjectorFactory)
        aggregatedBuilder.c(ProcessingFragment::class.java, processingInjectorFactory)
        aggregatedBuilder.c(AudioDownloadFragment::class.java, audioDownloadInjectorFactory)
        aggregatedBuilder.c(HistoryFragment::class.java, historyInjectorFactory)
        aggregatedBuilder.c(SettingsFragment::class.java, settingsInjectorFactory)
        aggregatedBuilder.c(FeedbackFragment::class.java, feedbackInjectorFactory)
        aggregatedBuilder.c(ResultFragment::class.java, resultInjectorFactory)
        aggregatedBuilder.c(HelpFragment::class.java, helpInjectorFactory)
        aggregatedBuilder.c(PlayerFragment::class.java, playerInjectorFactory)
        aggregatedBuilder.c(ShareFragment::class.java, shareInjectorFactory)
        aggregatedBuilder.c(OverlayReceiver::class.java, overlayInjectorFactory)
        aggregatedBuilder.c(PasteLinkFragment::class.java, pasteLinkInjectorFactory)
        aggregatedBuilder.c(AdsDialog::class.java, adsDialogInjectorFactory)
        aggregatedBuilder.c(BlankFragment::class.java, blankInjectorFactory)
        aggregatedBuilder.c(DownloadFragment::class.java, downloadInjectorFactory)
        aggregatedBuilder.c(BookmarkFragment::class.java, bookmarkInjectorFactory)
        // Each call returns a new DispatchingAndroidInjector over a new map.
        return DispatchingAndroidInjector(aggregatedBuilder.a())
    }

    /**
     * Returns a new ConnectionModel on each call, built over the system ConnectivityManager.
     */
    fun networkConnectivity(): ConnectionModel {
        val appContext = application
        val contextSource: Context = appContext
        // Same string as Context.CONNECTIVITY_SERVICE. If the lookup gives null, the cast below
        // throws.
        val systemService = contextSource.getSystemService("connectivity")
        val manager = systemService as ConnectivityManager
        return ConnectionModel(
            manager,
            application
        )
    }

    /**
     * Builds a new BookmarksDialogBuilder per call from cached bindings and a freshly fetched
     * ClipboardManager.
     */
    fun chromeClient(): BookmarksDialogBuilder {
        return BookmarksDialogBuilder(
            viewModelProvider.get(),
            authProvider.get(),
            mapperProvider.get(),
            clipboardManager(),
            networkProvider.get(),
            serverProvider.get()
        )
    }

    /**
     * Builds a new AppWebViewClient per call. The argument order matches mirrorSessionFactory.
     */
    fun webViewClient(): AppWebViewClient {
        return AppWebViewClient(
            clientProvider.get(),
            dataStoreProvider.get(),
            socketProvider.get(),
            application,
            sharedPreferencesProvider.get()
        )
    }
}
