package app.di2;

import android.os.Handler;
import android.os.Looper;

import com.dorvetor.screenmirror.web.ui.WebActivity;
import com.dorvetor.screenmirror.web.ui.player.VideoPlayerActivity;
import com.dorvetor.screenmirror.web.utils.IntentActivity;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;

/**
 * Injector for WebActivity. It builds its provider graph once in the constructor, then fills a
 * WebActivity's fields on each inject call.
 */
public final class WebActivitySubcomponent implements AndroidInjector {

    public final AppComponentImpl appComponent;

    public final WebActivitySubcomponent self = this;

    public SubcomponentProvider activityModule;

    public PlayerSubProvider fragmentModule;

    public provider.Provider<viewmodel.ViewModelInjector> injectorFactory;

    public factory.HomePageFactoryProvider intentActivityBuilder;

    public app.browser.client.ManagerFactory videoPlayerBuilder;

    public bookmark.ProviderFactory cachedSessionBinder;

    public app.browser.client.ClientFactory mediaBinder;

    public app.browser.client.PresenterFactory webBinder;

    public historypage.HistoryPageFactoryProvider webViewBinder;

    public app.browser.client.RepositoryFactory sessionBinder;

    public player.PlayerPageFactoryProvider playerBinder;

    public browser.ProviderFactory streamBinder;

    public provider.Provider<app.home.Tab> serviceProvider;

    public WebActivitySubcomponent(AppComponentImpl appComponent) {
        this.appComponent = appComponent;

        // Both providers receive this before the fields below are assigned, so at this point those
        // fields are still null.
        this.activityModule = new SubcomponentProvider(this);
        this.fragmentModule = new PlayerSubProvider(this);
        this.injectorFactory = scope.ScopedProvider.of(viewmodel.ViewModelInjectorFactory.InstanceHolder.INSTANCE);
        this.intentActivityBuilder = new factory.HomePageFactoryProvider(appComponent.daggerSingletonFactory, appComponent.mirrorSessionFactory, appComponent.dialogFactory, 1);
        // Order matters because each factory takes earlier fields as arguments, so moving a line
        // above one it reads passes null. For example, webBinder needs videoPlayerBuilder and
        // mediaBinder, and serviceProvider needs four binders.
        this.videoPlayerBuilder = new app.browser.client.ManagerFactory(this.intentActivityBuilder, appComponent.dbProvider, appComponent.serverProvider);
        this.cachedSessionBinder = new bookmark.ProviderFactory(appComponent.daggerSingletonFactory, appComponent.viewModelProvider, appComponent.connectivityProvider, appComponent.networkProvider, appComponent.dbProvider, appComponent.listenerFactory, 0);
        this.mediaBinder = new app.browser.client.ClientFactory(this.cachedSessionBinder, appComponent.dbProvider, appComponent.serverProvider);
        this.webBinder = new app.browser.client.PresenterFactory(appComponent.clientProvider, this.videoPlayerBuilder, this.mediaBinder);
        this.webViewBinder = new historypage.HistoryPageFactoryProvider(appComponent.callbackFactory, appComponent.daggerSingletonFactory, appComponent.mapperProvider);
        this.sessionBinder = new app.browser.client.RepositoryFactory(this.webViewBinder, appComponent.dbProvider, appComponent.serverProvider);
        this.playerBinder = new player.PlayerPageFactoryProvider(appComponent.daggerSingletonFactory, appComponent.clientProvider, appComponent.authProvider, appComponent.callbackFactory);
        this.streamBinder = new browser.ProviderFactory(this.playerBinder, appComponent.dbProvider, appComponent.serverProvider);
        this.serviceProvider = scope.ScopedProvider.of(new home.TabFactory(appComponent.daggerSingletonFactory, appComponent.mirrorSessionFactory, appComponent.networkProvider, appComponent.dbProvider, appComponent.serverProvider, this.webBinder, this.mediaBinder, this.sessionBinder, this.streamBinder, appComponent.sharedPreferencesProvider, appComponent.clientProvider));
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
     * PlayerFragment map to this subcomponent's own providers, and every other entry comes from
     * appComponent.
     */
    public final DispatchingAndroidInjector<Object> dispatchingInjector() {
        // Rejects a negative expected map size before the builder is created.
        androidx.lifecycle.k_2.l(22, "expectedSize");
        // The 22 used here and above equals the number of entries added below, so adding or
        // removing a key means changing both.
        com.google.common.collect.v_2.a_2 builder = new com.google.common.collect.v_2.a_2<>(22);
        builder.c(app.browser.client.TabState.class, appComponent.mainInjectorFactory);
        builder.c(WebActivity.class, appComponent.webInjectorFactory);
        builder.c(IntentActivity.class, appComponent.intentInjectorFactory);
        builder.c(VideoPlayerActivity.class, appComponent.videoPlayerInjectorFactory);
        builder.c(app.ui.VideoDownloadFragment.class, appComponent.videoDownloadInjectorFactory);
        builder.c(app.ui.ProcessingFragment.class, appComponent.processingInjectorFactory);
        builder.c(app.ui.AudioDownloadFragment.class, appComponent.audioDownloadInjectorFactory);
        builder.c(history.ui.HistoryFragment.class, appComponent.historyInjectorFactory);
        builder.c(settings.SettingsFragment.class, appComponent.settingsInjectorFactory);
        builder.c(app.feedback.FeedbackFragment.class, appComponent.feedbackInjectorFactory);
        builder.c(result.ResultFragment.class, appComponent.resultInjectorFactory);
        builder.c(help.HelpFragment.class, appComponent.helpInjectorFactory);
        builder.c(options.SettingsFragment.class, appComponent.optionsSettingsInjectorFactory);
        builder.c(config.SettingsActivity.class, appComponent.settingsActivityInjectorFactory);
        builder.c(main.MainActivity.class, appComponent.mainActivityInjectorFactory);
        builder.c(ui.buzzpaste.BuzzPasteLinkFragment.class, appComponent.pasteLinkInjectorFactory);
        builder.c(main.MenuFragment.class, appComponent.menuInjectorFactory);
        builder.c(webui.BlankFragment.class, appComponent.blankInjectorFactory);
        builder.c(app.ui.DownloadFragment.class, appComponent.downloadInjectorFactory);
        builder.c(guide.GuideFragment.class, appComponent.guideInjectorFactory);
        builder.c(app.home.HomeFragment.class, activityModule);
        builder.c(playback.PlayerFragment.class, fragmentModule);
        com.google.common.collect.v_2 injectorFactories = builder.a();
        return new DispatchingAndroidInjector<>(injectorFactories);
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
        instance.homePageInitializer = new app.browser.client.HomePageInitializer(appComponent.clientProvider.get(), new app.browser.client.HomePageLoader(new homepage.HomePageFactory(appComponent.application, appComponent.createSessionManager(), new helper.OkHttpClientHelper()), appComponent.dbProvider.get(), appComponent.serverProvider.get()), new app.browser.client.BookmarkPageLoader(new app.bookmark.BookmarkPageFactory(appComponent.application, appComponent.viewModelProvider.get(), appComponent.connectivityProvider.get(), appComponent.networkProvider.get(), appComponent.dbProvider.get(), new helper.ImageLoaderHelper()), appComponent.dbProvider.get(), appComponent.serverProvider.get()));
        instance.historyPageFactory = new historypage.HistoryPageFactory(new helper.HistoryHelper(), appComponent.application, appComponent.mapperProvider.get());
        // This is a second createSessionManager call, separate from the one inside
        // homePageInitializer, so the two need not share one object.
        instance.sessionManager = appComponent.createSessionManager();
        instance.networkProvider = appComponent.networkProvider.get();
        instance.preferenceHelper = new preference.PreferenceHelper(appComponent.clientProvider.get(), appComponent.application);
        instance.serverProvider = appComponent.serverProvider.get();
        return instance;
    }
}
