/*
 * Dependency-injection provider that assembles a MediaViewModel from four other providers, asking
 * each one for its value on every get() call. Whether the view model's collaborators are shared or
 * fresh therefore depends entirely on those providers; the fields are set once in the constructor
 * and read only in get().
 */
package app.media;

import app.data3.DomainAllowDataSource;
import app.data3.DomainAllowSource;
import app.notify.Notifier;
import app.data3.SupportedPagesSource;
import javax.inject.Provider;

/**
 * Builds a new MediaViewModel on each get().
 */
public final class MediaViewModelFactory implements Provider {
    public final Provider<DomainAllowDataSource> repositoryProvider;
    public final Provider<SupportedPagesSource> pageProvider;
    public final Provider<DomainAllowSource> sourceProvider;
    public final Provider<Notifier> notifierProvider;

    public MediaViewModelFactory(Provider<DomainAllowDataSource> repositoryProvider, Provider<SupportedPagesSource> pageProvider, Provider<DomainAllowSource> sourceProvider, Provider<Notifier> notifierProvider) {
        this.repositoryProvider = repositoryProvider;
        this.pageProvider = pageProvider;
        this.sourceProvider = sourceProvider;
        this.notifierProvider = notifierProvider;
    }

    @Override
    public final MediaViewModel get() {
        // Argument order must match the constructor: the DomainAllowDataSource, then
        // SupportedPagesSource, DomainAllowSource and Notifier.
        return new MediaViewModel(repositoryProvider.get(), pageProvider.get(), sourceProvider.get(), notifierProvider.get());
    }
}
