/*
 * Supplies a WebActivity with its dependencies and builds the injector that its child screens use.
 * The constructor wires a chain of page factories and loaders from appComponent's providers into a
 * cached TabsManager provider. inject casts its argument and calls injectWebActivity, which fills
 * each field of the activity, mostly from appComponent providers and partly from objects built
 * inline. dispatchingInjector returns a new DispatchingAndroidInjector whose map sends two
 * fragment classes to this subcomponent's own factories and the rest to appComponent's. Injection
 * reads tabProvider and newInstanceViewModelFactoryProvider, so it relies on the constructor
 * having set them.
 */
package app.di2;

import android.os.Handler;
import android.os.Looper;

import com.dorvetor.screenmirror.web.ui.WebActivity;
import com.dorvetor.screenmirror.web.ui.player.VideoPlayerActivity;
import com.dorvetor.screenmirror.web.utils.IntentActivity;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import com.google.common.collect.ImmutableMap;

public final class WebActivitySubcomponent implements AndroidInjector {

    public final AppComponentImpl appComponent;

    /**
     * Set by a field initializer, which Java runs before the constructor body, so it holds this
     * object from the start.
     */
    public final WebActivitySubcomponent self = this;

    /**
     * Built in the constructor with this subcomponent as its argument; dispatchingInjector maps
     * HomeFragment to it instead of to an appComponent factory.
     */
    public HomeProvider homeInjectorFactory;

    public ShareSubProvider shareInjectorFactory;

    /**
     * Wrapped in DoubleCheck, so the first get() creates the NewInstanceViewModelFactory and every
     * later get() on this subcomponent returns that same object.
     */
    public javax.inject.Provider<viewmodel.NewInstanceViewModelFactory> newInstanceViewModelFactoryProvider;

    public factory.HomePageFactoryProvider homePageFactoryProvider;

    public app.browser.client.HomePageLoaderFactory homePageLoaderProvider;

    public app.bookmark.ProviderFactory bookmarkPageFactoryProvider;

    public app.browser.client.BookmarkPageLoaderFactory bookmarkPageLoaderProvider;

    public app.browser.client.HomePageInitializerFactory homePageInitializerProvider;

    public historypage.HistoryPageFactoryProvider historyPageFactoryProvider;

    public app.browser.client.HistoryPageLoaderFactory historyPageLoaderProvider;

    public player.DownloadPageFactoryProvider downloadPageFactoryProvider;

    public app.browser.client.DownloadPageLoaderFactory downloadPageLoaderProvider;

    /**
     * Also wrapped in DoubleCheck, so every WebActivity injected through one subcomponent receives
     * the same TabsManager, while a new subcomponent yields its own.
     */
    public javax.inject.Provider<app.home.TabsManager> tabProvider;

    public WebActivitySubcomponent(AppComponentImpl appComponent) {
        this.appComponent = appComponent;

        this.homeInjectorFactory = new HomeProvider(this);
        this.shareInjectorFactory = new ShareSubProvider(this);
        this.newInstanceViewModelFactoryProvider = dagger.internal.DoubleCheck.provider(viewmodel.NewInstanceViewModelFactoryProvider.InstanceHolder.INSTANCE);
        this.homePageFactoryProvider = new factory.HomePageFactoryProvider(appComponent.applicationProvider, appComponent.searchEngineProviderFactory, appComponent.homePageReaderFactory, 1);
        // Order matters because each factory takes earlier fields as arguments, so moving a line
        // above one it reads passes null. For example, homePageInitializerProvider needs
        // homePageLoaderProvider and bookmarkPageLoaderProvider, and tabProvider needs four loaders.
        this.homePageLoaderProvider = new app.browser.client.HomePageLoaderFactory(this.homePageFactoryProvider, appComponent.dbProvider, appComponent.mainSchedulerProvider);
        this.bookmarkPageFactoryProvider = new app.bookmark.ProviderFactory(appComponent.applicationProvider, appComponent.bookmarkRepositoryProvider, appComponent.imageLoaderProvider, appComponent.networkProvider, appComponent.dbProvider, appComponent.bookmarkPageReaderFactory, 0);
        this.bookmarkPageLoaderProvider = new app.browser.client.BookmarkPageLoaderFactory(this.bookmarkPageFactoryProvider, appComponent.dbProvider, appComponent.mainSchedulerProvider);
        this.homePageInitializerProvider = new app.browser.client.HomePageInitializerFactory(appComponent.userPreferencesProvider, this.homePageLoaderProvider, this.bookmarkPageLoaderProvider);
        this.historyPageFactoryProvider = new historypage.HistoryPageFactoryProvider(appComponent.historyHelperFactory, appComponent.applicationProvider, appComponent.historyStoreProvider);
        this.historyPageLoaderProvider = new app.browser.client.HistoryPageLoaderFactory(this.historyPageFactoryProvider, appComponent.dbProvider, appComponent.mainSchedulerProvider);
        this.downloadPageFactoryProvider = new player.DownloadPageFactoryProvider(appComponent.applicationProvider, appComponent.userPreferencesProvider, appComponent.fileManagerProvider, appComponent.historyHelperFactory);
        this.downloadPageLoaderProvider = new app.browser.client.DownloadPageLoaderFactory(this.downloadPageFactoryProvider, appComponent.dbProvider, appComponent.mainSchedulerProvider);
        this.tabProvider = dagger.internal.DoubleCheck.provider(new app.home.TabsManagerFactory(appComponent.applicationProvider, appComponent.searchEngineProviderFactory, appComponent.networkProvider, appComponent.dbProvider, appComponent.mainSchedulerProvider, this.homePageInitializerProvider, this.bookmarkPageLoaderProvider, this.historyPageLoaderProvider, this.downloadPageLoaderProvider, appComponent.loggerProvider, appComponent.userPreferencesProvider));
    }

    @Override
    public final void inject(Object arg) {
        // Any object other than a WebActivity throws ClassCastException here, before any field is
        // set.
        injectWebActivity((WebActivity) arg);
    }

    /**
     * Builds a new class-keyed map and DispatchingAndroidInjector on every call. HomeFragment and
     * ShareFragment map to this subcomponent's own providers, and every other entry comes from
     * appComponent.
     */
    public final DispatchingAndroidInjector<Object> dispatchingInjector() {
        // The 22 equals the number of entries added below, so adding or removing a key means
        // changing it. A negative size is rejected before the builder is created.
        ImmutableMap.Builder builder = ImmutableMap.builderWithExpectedSize(22);
        // Each key is a class object. ImmutableMap.Builder.build() throws IllegalArgumentException
        // if two puts share a key, so a duplicated line fails at runtime on the first
        // dispatchingInjector call.
        builder.put(app.browser.client.TabState.class, appComponent.tabStateInjectorFactory);
        // WebActivity itself is routed to appComponent.webInjectorFactory, not to this
        // subcomponent, so a lookup for it through this injector goes to the app-level factory.
        builder.put(WebActivity.class, appComponent.webInjectorFactory);
        builder.put(IntentActivity.class, appComponent.intentInjectorFactory);
        builder.put(VideoPlayerActivity.class, appComponent.videoPlayerInjectorFactory);
        builder.put(app.ui.VideoDownloadFragment.class, appComponent.videoDownloadInjectorFactory);
        builder.put(app.ui.ProcessingFragment.class, appComponent.processingInjectorFactory);
        builder.put(app.ui.AudioDownloadFragment.class, appComponent.audioDownloadInjectorFactory);
        builder.put(history.ui.HistoryFragment.class, appComponent.historyInjectorFactory);
        // This class and the options.SettingsFragment entry below share a simple name but are
        // distinct classes, so they are separate keys and neither replaces the other.
        builder.put(app.settings.SettingsFragment.class, appComponent.settingsInjectorFactory);
        builder.put(app.feedback.FeedbackFragment.class, appComponent.feedbackInjectorFactory);
        builder.put(app.result.ResultFragment.class, appComponent.resultInjectorFactory);
        builder.put(help.HelpFragment.class, appComponent.helpInjectorFactory);
        builder.put(options.SettingsFragment.class, appComponent.optionsSettingsInjectorFactory);
        builder.put(config.SettingsActivity.class, appComponent.settingsActivityInjectorFactory);
        builder.put(main.MainActivity.class, appComponent.mainActivityInjectorFactory);
        builder.put(ui.buzzpaste.BuzzPasteLinkFragment.class, appComponent.pasteLinkInjectorFactory);
        builder.put(main.MenuFragment.class, appComponent.menuInjectorFactory);
        builder.put(webui.BlankFragment.class, appComponent.blankInjectorFactory);
        builder.put(app.ui.DownloadFragment.class, appComponent.downloadInjectorFactory);
        builder.put(guide.GuideFragment.class, appComponent.guideInjectorFactory);
        // Only these last two entries use this subcomponent's fields; they are created once in the
        // constructor and reused by every map built here.
        builder.put(app.home.HomeFragment.class, homeInjectorFactory);
        builder.put(app.share.ShareFragment.class, shareInjectorFactory);
        ImmutableMap injectorFactories = builder.build();
        // The second argument is an empty map, so this injector has no string-keyed factories and
        // resolves only by the class keys above.
        return DispatchingAndroidInjector_Factory.newInstance(injectorFactories, ImmutableMap.of());
    }

    private WebActivity injectWebActivity(WebActivity instance) {
        // A new DispatchingAndroidInjector is assigned on each injection, since
        // dispatchingInjector rebuilds its map on every call.
        instance.dispatchingInjector = dispatchingInjector();
        instance.appInjector = appComponent.viewModelFactoryProvider.get();
        instance.viewModelFactory = newInstanceViewModelFactoryProvider.get();
        instance.clipboardManager = appComponent.getClipboardManager();
        // The Handler is bound to the main looper, so messages posted to it run on the main thread
        // whatever thread injection happens on.
        instance.mainHandler = new Handler(Looper.getMainLooper());
        // Read from the cached tabProvider; the fields below that use new are instead built fresh
        // on every injection.
        instance.tab = tabProvider.get();
        instance.userPreferences = appComponent.userPreferencesProvider.get();
        instance.bookmarkDatabase = appComponent.bookmarkRepositoryProvider.get();
        instance.historyStore = appComponent.historyStoreProvider.get();
        // Each loader gets its own dbProvider.get() and mainSchedulerProvider.get() call rather than
        // sharing one result.
        instance.homePageInitializer = new app.browser.client.HomePageInitializer(appComponent.userPreferencesProvider.get(), new app.browser.client.HomePageLoader(new app.home.HomePageFactory(appComponent.application, appComponent.createSearchEngineProvider(), new helper.HomePageReader()), appComponent.dbProvider.get(), appComponent.mainSchedulerProvider.get()), new app.browser.client.BookmarkPageLoader(new app.bookmark.BookmarkPageFactory(appComponent.application, appComponent.bookmarkRepositoryProvider.get(), appComponent.imageLoaderProvider.get(), appComponent.networkProvider.get(), appComponent.dbProvider.get(), new helper.BookmarkPageReader()), appComponent.dbProvider.get(), appComponent.mainSchedulerProvider.get()));
        // Built with direct constructors and a new HistoryHelper rather than through
        // historyPageFactoryProvider, which the constructor hands only to
        // historyPageLoaderProvider.
        instance.historyPageFactory = new app.history.HistoryPageFactory(new helper.HistoryHelper(), appComponent.application, appComponent.historyStoreProvider.get());
        // This is a second createSearchEngineProvider call, separate from the one inside
        // homePageInitializer, so the two need not share one object.
        instance.searchEngineProvider = appComponent.createSearchEngineProvider();
        instance.networkProvider = appComponent.networkProvider.get();
        // Combines a fresh get() of userPreferencesProvider with the application object into a new
        // PreferenceHelper for each injection.
        instance.preferenceHelper = new preference.PreferenceHelper(appComponent.userPreferencesProvider.get(), appComponent.application);
        // serverProvider receives the value from mainSchedulerProvider, the same source the
        // loaders above use for their scheduler argument.
        instance.serverProvider = appComponent.mainSchedulerProvider.get();
        // Returning the instance allows chaining, though inject ignores the result.
        return instance;
    }
}
