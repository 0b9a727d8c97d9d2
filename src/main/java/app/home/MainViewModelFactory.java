/*
 * Injection provider holding four providers for the MainViewModel constructor. No instance is kept
 * between calls, so every get() builds a fresh view model and asks each provider again for its
 * value.
 */
package app.home;

import app.notify.Notifier;
import app.data3.DomainAllowDataSource;
import app.data3.DomainAllowSource;
import app.data3.SupportedPagesSource;
import javax.inject.Provider;

/**
 * Builds a new MainViewModel on each get() call, taking a value from every provider. Arguments
 * follow the constructor's order.
 */
public final class MainViewModelFactory implements Provider {
    public final Provider<DomainAllowDataSource> topPagesRepositoryProvider;

    public final Provider<SupportedPagesSource> configRepositoryProvider;

    public final Provider<DomainAllowSource> videoRepositoryProvider;

    public final Provider<Notifier> baseSchedulersProvider;

    /**
     * Stores the providers without calling them, so no dependency is created until get().
     */
    public MainViewModelFactory(Provider<DomainAllowDataSource> topPagesRepositoryProvider, Provider<SupportedPagesSource> configRepositoryProvider, Provider<DomainAllowSource> videoRepositoryProvider, Provider<Notifier> baseSchedulersProvider) {
        this.topPagesRepositoryProvider = topPagesRepositoryProvider;
        this.configRepositoryProvider = configRepositoryProvider;
        this.videoRepositoryProvider = videoRepositoryProvider;
        this.baseSchedulersProvider = baseSchedulersProvider;
    }

    @Override
    public final Object get() {
        // Arguments are evaluated left to right. If one provider throws, the later ones are not
        // called and no view model is built.
        return new MainViewModel(topPagesRepositoryProvider.get(), configRepositoryProvider.get(), videoRepositoryProvider.get(), baseSchedulersProvider.get());
    }
}
