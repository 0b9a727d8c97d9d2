/*
 * Provider that pairs a VideoRepositoryImpl from localProvider with a VideoRemoteSource from
 * remoteProvider inside a new FallbackDomainAllowSource, exposed only as DomainAllowSource.
 */
package app.repository;

import app.data2.VideoRepositoryImpl;
import app.data3.DomainAllowSource;
import app.data3.FallbackDomainAllowSource;
import app.remote.VideoRemoteSource;
import javax.inject.Provider;

/**
 * Combines the local video repository with the remote video source.
 */
public final class FallbackDomainAllowSourceFactory implements Provider<DomainAllowSource> {
    public final Provider<VideoRepositoryImpl> localProvider;
    public final Provider<VideoRemoteSource> remoteProvider;

    public FallbackDomainAllowSourceFactory(Provider<VideoRepositoryImpl> localProvider, Provider<VideoRemoteSource> remoteProvider) {
        this.localProvider = localProvider;
        this.remoteProvider = remoteProvider;
    }

    @Override
    public final DomainAllowSource get() {
        // Order is local first, remote second; both are fetched anew on each get(), so any sharing
        // depends on those providers.
        return new FallbackDomainAllowSource(localProvider.get(), remoteProvider.get());
    }
}
