package app.di;

import app.data.VideoRepository;

import vd.p_2;

public final class ProviderFactory implements te.a_2 {
    public final te.a_2<VideoRepository> sourceProvider;

    public final te.a_2<p_2> firstProvider;

    public final te.a_2<p_2> secondProvider;

    public final te.a_2<p_2> thirdProvider;

    public ProviderFactory(te.a_2<VideoRepository> sourceProvider, te.a_2<p_2> firstProvider, te.a_2<p_2> secondProvider, te.a_2<p_2> thirdProvider) {
        this.sourceProvider = sourceProvider;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
    }

    @Override
    public final Object get() {
        // Builds a new VideoInteractor on every call, pulling fresh values from all four
        // providers. Nothing is cached, so callers get no shared instance.
        return new VideoInteractor(sourceProvider.get(), firstProvider.get(), secondProvider.get(), thirdProvider.get());
    }
}
