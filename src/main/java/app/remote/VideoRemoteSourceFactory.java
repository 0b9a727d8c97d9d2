/*
 * Provider wrapping the VideoApi from apiProvider in a new VideoRemoteSource on each get(), the
 * type FallbackDomainAllowSourceFactory takes as its remote input.
 */
package app.remote;

import app.api.VideoApi;
import javax.inject.Provider;

/**
 * Builds the remote video source over VideoApi.
 */
public final class VideoRemoteSourceFactory implements Provider<VideoRemoteSource> {
    public final Provider<VideoApi> apiProvider;

    public VideoRemoteSourceFactory(Provider<VideoApi> apiProvider) {
        this.apiProvider = apiProvider;
    }

    @Override
    public final VideoRemoteSource get() {
        return new VideoRemoteSource(apiProvider.get());
    }
}
