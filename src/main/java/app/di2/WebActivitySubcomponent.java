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

/**
 * Injector for WebActivity. It builds its provider graph once in the constructor, then fills a
 * WebActivity's fields on each inject call.
 */
public final class WebActivitySubcomponent implements AndroidInjector {

    public final AppComponentImpl appComponent;

    public final WebActivitySubcomponent self = this;

    public HomeProvider activityModule;

    public ShareSubProvider fragmentModule;

    public javax.inject.Provider<viewmodel.ViewModelInjector> injectorFactory;

    public factory.HomePageFactoryProvider intentActivityBuilder;

    public app.browser.client.ManagerFactory videoPlayerBuilder;

    public app.bookmark.ProviderFactory cachedSessionBinder;

    public app.browser.client.ClientFactory mediaBinder;

    public app.browser.client.PresenterFactory webBinder;

    public historypage.HistoryPageFactoryProvider webViewBinder;

    public app.browser.client.RepositoryFactory sessionBinder;

    public player.PlayerPageFactoryProvider playerBinder;

    public app.browser.client.ProviderFactory streamBinder;

    public javax.inject.Provider<app.home.Tab> serviceProvider;

    public WebActivitySubcomponent(AppComponentImpl appComponent) {
        this.appComponent = appComponent;

        // Both providers receive this before the fields below are assigned, so at this point those
        // fields are still null.
        this.activityModule = new HomeProvider(this);
        this.fragmentModule = new ShareSubProvider(this);
        this.injectorFactory = dagger.internal.DoubleCheck.provider(viewmodel.ViewModelInjectorFactory.InstanceHolder.INSTANCE);
        this.intentActivityBuilder = new factory.HomePageFactoryProvider(appComponent.daggerSingletonFactory, appComponent.mirrorSessionFactory, appComponent.dialogFactory, 1);
        // Order matters because each factory takes earlier fields as arguments, so moving a line
        // above one it reads passes null. For example, webBinder needs videoPlayerBuilder and
        // mediaBinder, and serviceProvider needs four binders.
        this.videoPlayerBuilder = new app.browser.client.ManagerFactory(this.intentActivityBuilder, appComponent.dbProvider, appComponent.serverProvider);
        this.cachedSessionBinder = new app.bookmark.ProviderFactory(appComponent.daggerSingletonFactory, appComponent.viewModelProvider, appComponent.connectivityProvider, appComponent.networkProvider, appComponent.dbProvider, appComponent.listenerFactory, 0);
        this.mediaBinder = new app.browser.client.ClientFactory(this.cachedSessionBinder, appComponent.dbProvider, appComponent.serverProvider);
        this.webBinder = new app.browser.client.PresenterFactory(appComponent.clientProvider, this.videoPlayerBuilder, this.mediaBinder);
        this.webViewBinder = new historypage.HistoryPageFactoryProvider(appComponent.callbackFactory, appComponent.daggerSingletonFactory, appComponent.mapperProvider);
        this.sessionBinder = new app.browser.client.RepositoryFactory(this.webViewBinder, appComponent.dbProvider, appComponent.serverProvider);
        this.playerBinder = new player.PlayerPageFactoryProvider(appComponent.daggerSingletonFactory, appComponent.clientProvider, appComponent.authProvider, appComponent.callbackFactory);
        this.streamBinder = new app.browser.client.ProviderFactory(this.playerBinder, appComponent.dbProvider, appComponent.serverProvider);
        this.serviceProvider = dagger.internal.DoubleCheck.provider(new app.home.TabFactory(appComponent.daggerSingletonFactory, appComponent.mirrorSessionFactory, appComponent.networkProvider, appComponent.dbProvider, appComponent.serverProvider, this.webBinder, this.mediaBinder, this.sessionBinder, this.streamBinder, appComponent.sharedPreferencesProvider, appComponent.clientProvider));
    }

    /**
     * Anything other than a WebActivity throws ClassCastException. A null arg passes the cast and
     * then fails on the first field assignment.
     */
    @Override
    public final void inject(Object arg) {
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
        builder.put(app.browser.client.TabState.class, appComponent.mainInjectorFactory);
        builder.put(WebActivity.class, appComponent.webInjectorFactory);
        builder.put(IntentActivity.class, appComponent.intentInjectorFactory);
        builder.put(VideoPlayerActivity.class, appComponent.videoPlayerInjectorFactory);
        builder.put(app.ui.VideoDownloadFragment.class, appComponent.videoDownloadInjectorFactory);
        builder.put(app.ui.ProcessingFragment.class, appComponent.processingInjectorFactory);
        builder.put(app.ui.AudioDownloadFragment.class, appComponent.audioDownloadInjectorFactory);
        builder.put(history.ui.HistoryFragment.class, appComponent.historyInjectorFactory);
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
        builder.put(app.home.HomeFragment.class, activityModule);
        builder.put(app.share.ShareFragment.class, fragmentModule);
        ImmutableMap injectorFactories = builder.build();
        return DispatchingAndroidInjector_Factory.newInstance(injectorFactories, ImmutableMap.of());
    }

    /**
     * Each injection creates fresh objects for dispatchingInjector, mainHandler,
     * homePageInitializer, historyPageFactory and preferenceHelper. The tab and viewModelFactory
     * fields come from providers built in the constructor.
     */
    private WebActivity injectWebActivity(WebActivity instance) {
        instance.dispatchingInjector = dispatchingInjector();
        instance.appInjector = appComponent.injectorProvider.get();
        instance.viewModelFactory = injectorFactory.get();
        instance.clipboardManager = appComponent.getClipboardManager();
        // The handler is bound to the main looper whichever thread runs the injection.
        instance.mainHandler = new Handler(Looper.getMainLooper());
        instance.tab = serviceProvider.get();
        instance.userPreferences = appComponent.clientProvider.get();
        instance.videoRepository = appComponent.viewModelProvider.get();
        instance.mapper = appComponent.mapperProvider.get();
        // Each loader gets its own dbProvider.get() and serverProvider.get() call rather than
        // sharing one result.
        instance.homePageInitializer = new app.browser.client.HomePageInitializer(appComponent.clientProvider.get(), new app.browser.client.HomePageLoader(new app.home.HomePageFactory(appComponent.application, appComponent.createSessionManager(), new helper.OkHttpClientHelper()), appComponent.dbProvider.get(), appComponent.serverProvider.get()), new app.browser.client.BookmarkPageLoader(new app.bookmark.BookmarkPageFactory(appComponent.application, appComponent.viewModelProvider.get(), appComponent.connectivityProvider.get(), appComponent.networkProvider.get(), appComponent.dbProvider.get(), new helper.ImageLoaderHelper()), appComponent.dbProvider.get(), appComponent.serverProvider.get()));
        instance.historyPageFactory = new app.history.HistoryPageFactory(new helper.HistoryHelper(), appComponent.application, appComponent.mapperProvider.get());
        // This is a second createSessionManager call, separate from the one inside
        // homePageInitializer, so the two need not share one object.
        instance.sessionManager = appComponent.createSessionManager();
        instance.networkProvider = appComponent.networkProvider.get();
        instance.preferenceHelper = new preference.PreferenceHelper(appComponent.clientProvider.get(), appComponent.application);
        instance.serverProvider = appComponent.serverProvider.get();
        return instance;
    }
}
