/*
 * Builds the application's object graph by hand as a chain of providers, created in declaration
 * order from the application and the appModule, databaseModule and apiModule inputs. Most
 * providers are wrapped so their object is made once and shared, and each initializer reads only
 * fields declared above it. The shared HTTP client feeds the API objects and remote sources, while
 * the database feeds the DAOs and local repositories; these meet in the domain and page sources
 * that the view model factories take. The init block gathers those factories into a map keyed by
 * view model class, and that map backs one shared AppViewModelFactory. createInjector() maps
 * screen and receiver classes to injector factories inside a DispatchingAndroidInjector, and the
 * create and get methods at the end assemble objects from the cached bindings and fresh system
 * service lookups.
 */
package app.di2

import android.content.ClipboardManager
import android.content.Context
import android.content.SharedPreferences
import android.net.ConnectivityManager
import adblock.AdBlockAllowListPresenter
import app.adblock.AdBlockAllowListPresenterFactory
import ads.AdsBase
import app.ads.AdsBaseFactory
import ads.AdsFragment
import ads.AdsViewModel
import app.ads.AdsViewModelFactory
import app.ads.OverlayReceiver
import app.remote.ConfigApi
import app.remote.FeedbackApi
import app.api.VideoApi
import app.bookmarks.BookmarkDatabase
import app.bookmarks.BookmarkDatabaseFactory
import app.browser.BrowserViewModel
import app.browser.BrowserViewModelFactory
import app.client.CachedHttpClient
import io.reactivex.Scheduler
import app.connectivity.ConnectionModel
import app.data.DataFactory
import app.data.LocalDomainAllowSource
import app.data.LocalDomainAllowSourceFactory
import app.data.LocalSourceFactory
import app.data2.SupportedPagesRepository
import app.data2.VideoRepositoryImpl
import ui.callbacks.SupportedPageDao
import app.db.VideoDao
import app.dialog.BookmarksDialogBuilder
import app.ui.AudioDownloadFragment
import app.ui.DashboardViewModel
import app.ui.DashboardViewModelProvider
import app.ui.DownloadFragment
import app.ui.DownloadPlaceholderViewModel
import app.ui.DownloadPlaceholderViewModelProvider
import app.ui.DownloadViewModel
import app.ui.DownloadViewModelProvider
import app.ui.ProcessingFragment
import app.ui.ProcessingViewModel
import app.ui.ProcessingViewModelProvider
import app.ui.ScanViewModel
import app.ui.ScanViewModelProvider
import app.ui.VideoDownloadFragment
import app.bookmark.ProviderFactory
import app.feedback.FeedbackFragment
import app.feedback.FeedbackViewModel
import app.feedback.FeedbackViewModelFactory
import app.files.FileManager
import help.HelpFragment
import help.HelpScreen
import app.help.HelpScreenFactory
import history.ui.HistoryFragment
import history.ui.HistoryViewModel
import app.history.HistoryViewModelFactory
import app.home.HomeViewModel
import app.home.MainViewModel
import app.home.HomeViewModelFactory
import app.home.MainViewModelFactory
import app.http.HttpCache
import okhttp3.OkHttpClient
import app.bitmap.ImageLoader
import javax.inject.Provider
import dagger.internal.DoubleCheck
import dagger.internal.InstanceFactory
import dagger.internal.MapProviderFactory
import logging.AppLogger
import app.media.MediaViewModel
import app.media.MediaViewModelFactory
import app.modules.AppDatabaseFactory
import app.modules.HistoryHelperFactory
import app.modules.CachedClientFactory
import app.modules.ConfigApiFactory
import app.modules.BookmarkPageReaderFactory
import app.modules.FeedbackApiFactory
import app.modules.HttpClientFactory
import app.modules.LoggerFactory
import app.modules.PreferencesCacheFactory
import app.modules.PreferencesDaoFactory
import app.modules.MainSchedulerFactory
import app.modules.IoSchedulerFactory
import app.modules.VideoApiFactory
import app.modules.VideoDaoFactory
import app.network.ApiModule
import app.notify.Notifier
import app.notify.NotifierFactory
import ui.buzzpaste.BuzzPasteLinkFragment
import app.player.PlayerFragment
import videoplayer.VideoPlayerViewModel
import app.player.PlayerViewModelFactory
import app.ads.PlayerAdState
import app.playerads.PlayerAdStateFactory
import preferences.UserPreferences
import registry.Registry
import app.registry.RegistryFactory
import app.remote.ConfigRemoteSource
import app.remote.DomainRemoteSource
import app.remote.VideoRemoteSource
import app.remote.VideoRemoteSourceFactory
import app.repository.CombinedFactory
import app.data3.DomainAllowDataSource
import app.data3.DomainAllowSource
import app.repository.FallbackDomainAllowSourceFactory
import app.data3.FeedbackModel
import app.data3.SupportedPagesSource
import app.repository.PageRepositoryFactory
import app.repository.RepositoryFactory
import app.result.ResultFragment
import app.profile.ProfileFragment
import app.saved.BookmarkViewModel
import app.saved.BookmarkViewModelFactory
import app.settings.SettingsFragment
import app.settings.SettingsViewModel
import app.settings.SettingsViewModelFactory
import app.share.ShareFragment
import app.share.ShareViewModel
import app.share.ShareViewModelFactory
import app.storage.StorageFactory
import allowlist.AdBlockAllowListModel
import app.store.HistoryStore
import app.store.StoreFactory
import app.tabs.TabDispatcher
import app.tabs.TabDispatcherFactory
import app.browser.client.TabState
import viewmodel.ViewModelFactory as AppViewModelFactory
import app.viewmodel.AppViewModelFactoryProvider
import app.web.SearchEngineProvider
import app.web.SearchEngineProviderFactory
import webui.BlankFragment
import webui.ContainerViewModel
import webui.MainViewModelProvider
import com.dorvetor.screenmirror.web.KunApplication
import dagger.android.AndroidInjector
import com.google.common.collect.ImmutableMap
import com.dorvetor.screenmirror.web.data.local.room.AppDatabase
import com.dorvetor.screenmirror.web.ui.WebActivity
import com.dorvetor.screenmirror.web.ui.player.VideoPlayerActivity
import com.dorvetor.screenmirror.web.utils.IntentActivity
import dagger.android.DispatchingAndroidInjector
import dagger.android.DispatchingAndroidInjector_Factory
import java.util.Objects

/**
 * databaseModule and apiModule are plain constructor parameters, so only the property initializers
 * can read them and they are not kept afterwards; appModule and application are kept as fields
 * because methods and later factories use them.
 */
class AppComponentImpl(
    @JvmField val appModule: com.bumptech.glide.AppModule,
    databaseModule: com.airbnb.epoxy.DatabaseModule,
    apiModule: ApiModule,
    @JvmField val application: KunApplication
) : AppComponent {
    /**
     * Same object as this; every injector factory and subcomponent factory below receives this
     * reference.
     */
    @JvmField
    val component = this
    /**
     * These factories get the component while every field after them is still unset. Their
     * constructors must not read other bindings. They are keyed by target class in createInjector().
     */
    @JvmField
    var tabStateInjectorFactory = TabStateProvider(component)
    @JvmField
    var webInjectorFactory = WebActivityProvider(component)
    @JvmField
    var intentInjectorFactory = IntentActivityProvider(component)
    @JvmField
    var videoPlayerInjectorFactory = VideoPlayerProvider(component)
    @JvmField
    var videoDownloadInjectorFactory = VideoDownloadProvider(component)
    @JvmField
    var processingInjectorFactory = ProcessingProvider(component)
    @JvmField
    var audioDownloadInjectorFactory = AudioDownloadProvider(component)
    @JvmField
    var historyInjectorFactory = HistoryProvider(component)
    @JvmField
    var settingsInjectorFactory = SettingsFragmentProvider(component)
    @JvmField
    var feedbackInjectorFactory = FeedbackProvider(component)
    @JvmField
    var resultInjectorFactory = ResultProvider(component)
    @JvmField
    var helpInjectorFactory = HelpProvider(component)
    @JvmField
    var playerInjectorFactory = PlayerProvider(component)
    @JvmField
    var shareInjectorFactory = ShareProvider(component)
    @JvmField
    var overlayInjectorFactory = OverlayReceiverProvider(component)
    @JvmField
    var pasteLinkInjectorFactory = PasteLinkProvider(component)
    @JvmField
    var adsInjectorFactory = AdsProvider(component)
    @JvmField
    var blankInjectorFactory = BlankFragmentProvider(component)
    @JvmField
    var downloadInjectorFactory = DownloadProvider(component)
    @JvmField
    var profileInjectorFactory = ProfileProvider(component)
    // Keys only WebActivitySubcomponent's map has.
    @JvmField
    var optionsSettingsInjectorFactory = Provider<Any> { OptionsSettingsSubcomponentFactory(component) }
    /**
     * Because this is a lambda Provider, each get() builds a new
     * SettingsActivitySubcomponentFactory rather than returning a cached one.
     */
    @JvmField
    var settingsActivityInjectorFactory = Provider<Any> { SettingsActivitySubcomponentFactory(component) }
    /**
     * As with settingsActivityInjectorFactory, each get() builds a new
     * MainActivitySubcomponentFactory.
     */
    @JvmField
    var mainActivityInjectorFactory = Provider<Any> { MainActivitySubcomponentFactory(component) }
    /**
     * Each get() calls baseFragmentInjectorFactory(), whose injector assigns a newly built
     * createInjector() result to the fragment's injector field, so each injected fragment gets its
     * own DispatchingAndroidInjector over the same provider fields.
     */
    @JvmField
    var menuInjectorFactory = Provider<Any> { baseFragmentInjectorFactory() }
    /**
     * Builds the same kind of factory as menuInjectorFactory, so a guide fragment and a menu
     * fragment are injected in the same way.
     */
    @JvmField
    var guideInjectorFactory = Provider<Any> { baseFragmentInjectorFactory() }

    /** For fragments that take only the injector. */
    fun baseFragmentInjectorFactory() =
        AndroidInjector.Factory<base.BaseFragment> { AndroidInjector { it.injector = createInjector() } }

    init {
        // Runs before applicationProvider wraps the application, so a missing application fails
        // here with this message before any provider holds it.
        Objects.requireNonNull(application, "instance cannot be null")
    }

    /**
     * InstanceFactory returns this same application on every get(), so it needs no caching
     * wrapper.
     */
    @JvmField
    var applicationProvider: Provider<KunApplication> = InstanceFactory.create(application)
    /**
     * Provides AppLogger. The image loader, ad-block presenter, downloader and web view clients all
     * receive it.
     */
    @JvmField
    var loggerProvider: Provider<AppLogger> = DoubleCheck.provider(LoggerFactory(appModule))

    // The trailing number tells a shared factory which binding to provide.
    @JvmField
    var imageLoaderProvider: Provider<ImageLoader> = DoubleCheck.provider(
        RepositoryFactory(
            applicationProvider,
            loggerProvider,
            1
        )
    )
    /**
     * PreferencesDaoFactory index 0 yields SharedPreferences here. Index 1 further down yields a
     * SupportedPageDao from the database.
     */
    @JvmField
    var sharedPreferencesProvider: Provider<SharedPreferences> =
        DoubleCheck.provider(PreferencesDaoFactory(appModule, applicationProvider, 0))
    /**
     * DoubleCheck builds the UserPreferences on the first get() under a lock and returns that one
     * instance afterwards, so every consumer shares it. The same wrapping applies to most
     * providers here, and the SharedPreferences it reads is made only at that first call.
     */
    @JvmField
    var userPreferencesProvider: Provider<UserPreferences> =
        DoubleCheck.provider(PreferencesCacheFactory(sharedPreferencesProvider, 1))
    @JvmField
    var tabDispatcherProvider: Provider<TabDispatcher> =
        DoubleCheck.provider(TabDispatcherFactory.InstanceHolder.INSTANCE)
    /**
     * dbProvider, networkProvider, ioSchedulerProvider and mainSchedulerProvider are four distinct Scheduler
     * bindings. They share one type, so passing them in the wrong position still compiles.
     */
    @JvmField
    var dbProvider: Provider<Scheduler> = DoubleCheck.provider(DataFactory(appModule, 1))
    @JvmField
    var registryProvider: Provider<Registry<Any>> = DoubleCheck.provider(RegistryFactory.InstanceHolder.INSTANCE)
    /**
     * StorageFactory index 0 yields AdBlockAllowListModel. Index 1 yields FileManager, and index 2 with
     * appModule is homePageReaderFactory.
     */
    @JvmField
    var allowListModelProvider: Provider<AdBlockAllowListModel> =
        DoubleCheck.provider(StorageFactory(applicationProvider, 0))
    /**
     * CombinedFactory with appModule and index 1 yields this Scheduler; further down, index 0 with
     * feedbackApiProvider yields FeedbackModel instead.
     */
    @JvmField
    var networkProvider: Provider<Scheduler> = DoubleCheck.provider(CombinedFactory(appModule, 1))
    /**
     * Every argument is declared above; an initializer must not read a field declared later,
     * because Kotlin rejects that read.
     */
    @JvmField
    var allowListPresenterProvider: Provider<AdBlockAllowListPresenter> = DoubleCheck.provider(
        AdBlockAllowListPresenterFactory(
            allowListModelProvider,
            networkProvider,
            loggerProvider,
            0
        )
    )
    /**
     * Cached, so bookmarkViewModelFactory and createBookmarksDialogBuilder() receive the same
     * BookmarkDatabase.
     */
    @JvmField
    var bookmarkRepositoryProvider: Provider<BookmarkDatabase> =
        DoubleCheck.provider(BookmarkDatabaseFactory(applicationProvider))
    /**
     * StoreFactory index 0 with the application yields HistoryStore, and index 1 with
     * configApiProvider yields DomainRemoteSource. The single HistoryStore is shared by the web,
     * home and history view model factories and the bookmarks dialog.
     */
    @JvmField
    var historyStoreProvider: Provider<HistoryStore> = DoubleCheck.provider(StoreFactory(applicationProvider, 0))
    /**
     * The io and main schedulers come from appModule and are passed by position alongside
     * networkProvider in the history and bookmark view model factories.
     */
    @JvmField
    var ioSchedulerProvider: Provider<Scheduler> = DoubleCheck.provider(IoSchedulerFactory(appModule))
    @JvmField
    var mainSchedulerProvider: Provider<Scheduler> = DoubleCheck.provider(MainSchedulerFactory(appModule))
    /**
     * This one OkHttpClient is shared by the config, video and feedback APIs and by both search
     * engine builders.
     */
    @JvmField
    var httpClientProvider: Provider<OkHttpClient> =
        DoubleCheck.provider(HttpClientFactory(apiModule, applicationProvider))
    /**
     * PreferencesCacheFactory is the same class that builds userPreferencesProvider; here index 0
     * with appModule yields HttpCache.
     */
    @JvmField
    var httpCacheProvider: Provider<HttpCache> = DoubleCheck.provider(PreferencesCacheFactory(appModule, 0))
    /**
     * CachedClientFactory is reused for downloadManagerFactory with appModule, the application and
     * index 0.
     */
    @JvmField
    var cachedHttpClientProvider: Provider<CachedHttpClient> = DoubleCheck.provider(
        CachedClientFactory(
            apiModule,
            httpCacheProvider,
            1
        )
    )
    /**
     * StorageFactory index 1; the single FileManager goes to the download helper and to the
     * bookmarks dialog.
     */
    @JvmField
    var fileManagerProvider: Provider<FileManager> = DoubleCheck.provider(StorageFactory(applicationProvider, 1))
    /**
     * Not wrapped in DoubleCheck, unlike its neighbours. ProviderFactory takes the factory
     * itself.
     */
    @JvmField
    var downloadManagerFactory: CachedClientFactory<Any> = CachedClientFactory(appModule, applicationProvider, 0)
    /**
     * Typed Provider<*>, so get() yields an untyped value that a caller must cast. Arguments three
     * to five are Scheduler providers, so swapping them would still compile.
     */
    @JvmField
    var downloadHelperProvider: Provider<*> = DoubleCheck.provider(
        ProviderFactory(
            fileManagerProvider,
            downloadManagerFactory,
            networkProvider,
            ioSchedulerProvider,
            mainSchedulerProvider,
            loggerProvider,
            1
        )
    )
    @JvmField
    var localDomainAllowSourceProvider: Provider<LocalDomainAllowSource> = DoubleCheck.provider(LocalDomainAllowSourceFactory.InstanceHolder.INSTANCE)
    /**
     * Both configRemoteSourceProvider and domainRemoteSourceProvider take this provider, so they
     * share one ConfigApi.
     */
    @JvmField
    var configApiProvider: Provider<ConfigApi> = DoubleCheck.provider(
        ConfigApiFactory(
            apiModule,
            httpClientProvider
        )
    )
    /**
     * LocalSourceFactory index 1 with the API yields ConfigRemoteSource; index 0 with
     * supportedPagesDaoProvider yields SupportedPagesRepository.
     */
    @JvmField
    var configRemoteSourceProvider: Provider<ConfigRemoteSource> =
        DoubleCheck.provider(LocalSourceFactory(configApiProvider, 1))
    /**
     * Same RepositoryFactory class as imageLoaderProvider. Index 0 with these inputs yields
     * DomainAllowRepository instead of ImageLoader.
     */
    @JvmField
    var domainAllowDataSourceProvider: Provider<DomainAllowDataSource> =
        DoubleCheck.provider(RepositoryFactory(localDomainAllowSourceProvider, configRemoteSourceProvider, 0))
    /**
     * Both videoDaoProvider and supportedPagesDaoProvider draw from this one database provider.
     */
    @JvmField
    var databaseProvider: Provider<AppDatabase> =
        DoubleCheck.provider(AppDatabaseFactory(databaseModule, applicationProvider))
    /**
     * Both wrappers defer work, so the database is built only when this DAO or videoDaoProvider is
     * first asked for.
     */
    @JvmField
    var supportedPagesDaoProvider: Provider<SupportedPageDao> =
        DoubleCheck.provider(PreferencesDaoFactory(databaseModule, databaseProvider, 1))
    @JvmField
    var supportedPagesRepositoryProvider: Provider<SupportedPagesRepository> =
        DoubleCheck.provider(LocalSourceFactory(supportedPagesDaoProvider, 0))
    @JvmField
    var domainRemoteSourceProvider: Provider<DomainRemoteSource> =
        DoubleCheck.provider(StoreFactory(configApiProvider, 1))
    /**
     * Joins the local page repository (database side) with the remote domain source (config API
     * side).
     */
    @JvmField
    var pageRepositoryProvider: Provider<SupportedPagesSource> =
        DoubleCheck.provider(PageRepositoryFactory(supportedPagesRepositoryProvider, domainRemoteSourceProvider))
    @JvmField
    var videoDaoProvider: Provider<VideoDao> = DoubleCheck.provider(VideoDaoFactory(databaseModule, databaseProvider))
    /**
     * DataFactory index 0 with the DAO yields the video repository; index 1 with appModule is
     * dbProvider.
     */
    @JvmField
    var videoRepositoryProvider: Provider<VideoRepositoryImpl> =
        DoubleCheck.provider(DataFactory(videoDaoProvider, 0))
    @JvmField
    var videoApiProvider: Provider<VideoApi> = DoubleCheck.provider(VideoApiFactory(apiModule, httpClientProvider))
    @JvmField
    var videoRemoteSourceProvider: Provider<VideoRemoteSource> = DoubleCheck.provider(VideoRemoteSourceFactory(videoApiProvider))
    /**
     * Joins the local video repository with the remote source built from videoApiProvider and the
     * shared HTTP client.
     */
    @JvmField
    var domainAllowSourceProvider: Provider<DomainAllowSource> =
        DoubleCheck.provider(FallbackDomainAllowSourceFactory(videoRepositoryProvider, videoRemoteSourceProvider))
    @JvmField
    var notifierProvider: Provider<Notifier> = DoubleCheck.provider(NotifierFactory.InstanceHolder.INSTANCE)
    /**
     * Held as a factory, not cached, and passed into the view model factories. createSearchEngineProvider()
     * builds the same type from the same bindings.
     */
    @JvmField
    var searchEngineProviderFactory: SearchEngineProviderFactory = SearchEngineProviderFactory(
        userPreferencesProvider,
        httpClientProvider,
        cachedHttpClientProvider,
        applicationProvider,
        loggerProvider
    )
    @JvmField
    var feedbackApiProvider: Provider<FeedbackApi> =
        DoubleCheck.provider(FeedbackApiFactory(apiModule, httpClientProvider))
    /**
     * CombinedFactory index 0 with the feedback API; feedbackViewModelFactory and the web and home
     * factories share the cached FeedbackModel.
     */
    @JvmField
    var feedbackModelProvider: Provider<FeedbackModel> =
        DoubleCheck.provider(CombinedFactory(feedbackApiProvider, 0))
    /**
     * Takes the widest set of bindings. The HomeViewModel factory below is the same list without
     * imageLoaderProvider and dbProvider.
     */
    @JvmField
    var webMainViewModelFactory: MainViewModelProvider = MainViewModelProvider(
        domainAllowDataSourceProvider,
        pageRepositoryProvider,
        domainAllowSourceProvider,
        historyStoreProvider,
        notifierProvider,
        searchEngineProviderFactory,
        imageLoaderProvider,
        networkProvider,
        ioSchedulerProvider,
        mainSchedulerProvider,
        dbProvider,
        feedbackModelProvider
    )
    @JvmField
    var homeViewModelFactory: HomeViewModelFactory = HomeViewModelFactory(
        domainAllowDataSourceProvider,
        pageRepositoryProvider,
        domainAllowSourceProvider,
        historyStoreProvider,
        notifierProvider,
        searchEngineProviderFactory,
        networkProvider,
        ioSchedulerProvider,
        mainSchedulerProvider,
        feedbackModelProvider
    )
    /**
     * Takes the same four bindings, in the same order, as mediaViewModelFactory.
     */
    @JvmField
    var mainViewModelFactory: MainViewModelFactory = MainViewModelFactory(
        domainAllowDataSourceProvider,
        pageRepositoryProvider,
        domainAllowSourceProvider,
        notifierProvider
    )
    @JvmField
    var mediaViewModelFactory: MediaViewModelFactory =
        MediaViewModelFactory(domainAllowDataSourceProvider, pageRepositoryProvider, domainAllowSourceProvider, notifierProvider)
    /**
     * The three schedulers come in the order network, io, main, as in bookmarkViewModelFactory;
     * all three share the Scheduler type, so only this position tells them apart.
     */
    @JvmField
    var historyViewModelFactory: HistoryViewModelFactory =
        HistoryViewModelFactory(historyStoreProvider, networkProvider, ioSchedulerProvider, mainSchedulerProvider)
    /**
     * Built from feedback and notifier bindings. It is registered under FeedbackViewModel below.
     */
    @JvmField
    var feedbackViewModelFactory: FeedbackViewModelFactory =
        FeedbackViewModelFactory(feedbackModelProvider, notifierProvider)
    @JvmField
    var bookmarkViewModelFactory: BookmarkViewModelFactory =
        BookmarkViewModelFactory(bookmarkRepositoryProvider, networkProvider, ioSchedulerProvider, mainSchedulerProvider)
    /**
     * Assigned only in the init block below. It must stay declared before viewModelFactoryProvider, which
     * reads it.
     */
    @JvmField
    var multibindingMap: MapProviderFactory<Class<*>, Any>

    /**
     * Runs in textual order among the property initializers, after bookmarkViewModelFactory and
     * before viewModelFactoryProvider.
     */
    init {
        // View model factories keyed by the view model class.
        val builder = MapProviderFactory.builder<Class<*>, Any>(21)
        // The 21 given to the builder equals the count of put calls in this block. The key
        // webui.MainViewModel is a different class from app.home.MainViewModel registered below,
        // despite the shared simple name.
        builder.put(webui.MainViewModel::class.java, webMainViewModelFactory)
        // Entries using InstanceHolder.INSTANCE take a shared factory object that uses no binding
        // of this component; the other entries use the factories built from the providers above.
        builder.put(ContainerViewModel::class.java, webui.ViewModelFactory.Holder.INSTANCE)
        builder.put(HomeViewModel::class.java, homeViewModelFactory)
        builder.put(MainViewModel::class.java, mainViewModelFactory)
        builder.put(DashboardViewModel::class.java, DashboardViewModelProvider.InstanceHolder.INSTANCE)
        builder.put(BrowserViewModel::class.java, BrowserViewModelFactory.InstanceHolder.INSTANCE)
        builder.put(AdsBase::class.java, AdsBaseFactory.InstanceHolder.INSTANCE)
        builder.put(MediaViewModel::class.java, mediaViewModelFactory)
        builder.put(SettingsViewModel::class.java, SettingsViewModelFactory.InstanceHolder.INSTANCE)
        builder.put(DownloadViewModel::class.java, DownloadViewModelProvider.InstanceHolder.INSTANCE)
        builder.put(
            DownloadPlaceholderViewModel::class.java,
            DownloadPlaceholderViewModelProvider.InstanceHolder.INSTANCE
        )
        builder.put(ProcessingViewModel::class.java, ProcessingViewModelProvider.InstanceHolder.INSTANCE)
        builder.put(HistoryViewModel::class.java, historyViewModelFactory)
        builder.put(FeedbackViewModel::class.java, feedbackViewModelFactory)
        builder.put(HelpScreen::class.java, HelpScreenFactory.InstanceHolder.INSTANCE)
        builder.put(VideoPlayerViewModel::class.java, PlayerViewModelFactory.InstanceHolder.INSTANCE)
        builder.put(ShareViewModel::class.java, ShareViewModelFactory.InstanceHolder.INSTANCE)
        builder.put(PlayerAdState::class.java, PlayerAdStateFactory.InstanceHolder.INSTANCE)
        builder.put(ScanViewModel::class.java, ScanViewModelProvider.InstanceHolder.INSTANCE)
        builder.put(AdsViewModel::class.java, AdsViewModelFactory.InstanceHolder.INSTANCE)
        builder.put(BookmarkViewModel::class.java, bookmarkViewModelFactory)
        // Must run before viewModelFactoryProvider's initializer. Kotlin rejects a read of multibindingMap
        // before this assignment.
        multibindingMap = builder.build()
    }

    /**
     * One cached AppViewModelFactory serves every view model class in the 21-entry map; a class
     * with no entry has no factory here.
     */
    @JvmField
    var viewModelFactoryProvider: Provider<AppViewModelFactory> =
        DoubleCheck.provider(AppViewModelFactoryProvider(multibindingMap))
    /**
     * These three factories are built after the map and are neither cached nor entered in it;
     * StorageFactory here takes appModule and index 2.
     */
    @JvmField
    var homePageReaderFactory: StorageFactory<helper.HomePageReader> = StorageFactory(appModule, 2)
    @JvmField
    var bookmarkPageReaderFactory: BookmarkPageReaderFactory = BookmarkPageReaderFactory(appModule)
    @JvmField
    var historyHelperFactory: HistoryHelperFactory = HistoryHelperFactory(appModule)

    /**
     * Each call builds a new injector map, although the injector factory fields it reads are
     * shared.
     */
    override fun inject(instance: KunApplication) {
        instance.androidInjector = createInjector()
    }

    /**
     * Looks the service up again on every call. If the lookup returns null, the non-null cast
     * throws.
     */
    fun getClipboardManager(): ClipboardManager {
        return application.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    }

    /**
     * A DispatchingAndroidInjector finds an instance's injector factory by its exact class in this
     * map and throws for a class with no entry. Guava's build() throws on a duplicate key, so
     * registering one class twice fails here.
     */
    fun createInjector(): DispatchingAndroidInjector<Any> {
        // The 20 equals the number of entries added below. Keep it in step when adding or removing
        // a binding.
        val aggregatedBuilder = ImmutableMap.builderWithExpectedSize<Class<*>, Provider<*>>(20)
        // The fields are vars read at call time, so reassigning one changes what injectors built
        // afterwards use.
        aggregatedBuilder.put(TabState::class.java, tabStateInjectorFactory)
        aggregatedBuilder.put(WebActivity::class.java, webInjectorFactory)
        aggregatedBuilder.put(IntentActivity::class.java, intentInjectorFactory)
        aggregatedBuilder.put(VideoPlayerActivity::class.java, videoPlayerInjectorFactory)
        aggregatedBuilder.put(VideoDownloadFragment::class.java, videoDownloadInjectorFactory)
        aggregatedBuilder.put(ProcessingFragment::class.java, processingInjectorFactory)
        aggregatedBuilder.put(AudioDownloadFragment::class.java, audioDownloadInjectorFactory)
        aggregatedBuilder.put(HistoryFragment::class.java, historyInjectorFactory)
        aggregatedBuilder.put(SettingsFragment::class.java, settingsInjectorFactory)
        aggregatedBuilder.put(FeedbackFragment::class.java, feedbackInjectorFactory)
        aggregatedBuilder.put(ResultFragment::class.java, resultInjectorFactory)
        aggregatedBuilder.put(HelpFragment::class.java, helpInjectorFactory)
        aggregatedBuilder.put(PlayerFragment::class.java, playerInjectorFactory)
        aggregatedBuilder.put(ShareFragment::class.java, shareInjectorFactory)
        aggregatedBuilder.put(OverlayReceiver::class.java, overlayInjectorFactory)
        aggregatedBuilder.put(BuzzPasteLinkFragment::class.java, pasteLinkInjectorFactory)
        aggregatedBuilder.put(AdsFragment::class.java, adsInjectorFactory)
        aggregatedBuilder.put(BlankFragment::class.java, blankInjectorFactory)
        aggregatedBuilder.put(DownloadFragment::class.java, downloadInjectorFactory)
        aggregatedBuilder.put(ProfileFragment::class.java, profileInjectorFactory)
        // The cast is unchecked, so a value that is not an AndroidInjector.Factory would fail only
        // when its class is injected. The empty second map means no bindings keyed by class name.
        @Suppress("UNCHECKED_CAST")
        return DispatchingAndroidInjector_Factory.newInstance(
            aggregatedBuilder.build() as Map<Class<*>, Provider<AndroidInjector.Factory<*>>>, ImmutableMap.of()
        )
    }

    fun createNetworkMonitor(): ConnectionModel {
        // If the lookup gives null, the cast below
        // throws.
        val manager = application.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // A new ConnectionModel is built on each call from the manager and the application.
        return ConnectionModel(
            manager,
            application
        )
    }

    /**
     * Every argument except the clipboard comes from a cached provider, so the builder shares
     * those objects with the rest of the graph. networkProvider and mainSchedulerProvider both
     * give a Scheduler, so their order cannot be checked by type.
     */
    fun createBookmarksDialogBuilder(): BookmarksDialogBuilder {
        return BookmarksDialogBuilder(
            bookmarkRepositoryProvider.get(),
            fileManagerProvider.get(),
            historyStoreProvider.get(),
            getClipboardManager(),
            networkProvider.get(),
            mainSchedulerProvider.get()
        )
    }

    /**
     * Builds a new SearchEngineProvider per call. The argument order matches searchEngineProviderFactory.
     */
    fun createSearchEngineProvider(): SearchEngineProvider {
        // Passes application directly; it is the same object that applicationProvider.get()
        // returns, so this matches what searchEngineProviderFactory builds.
        return SearchEngineProvider(
            userPreferencesProvider.get(),
            httpClientProvider.get(),
            cachedHttpClientProvider.get(),
            application,
            loggerProvider.get()
        )
    }
}
