package app.di;

import app.data.BookmarkRepository;

import io.reactivex.Scheduler;
import javax.inject.Provider;

public final class ProviderFactory implements Provider {
    public final Provider<BookmarkRepository> sourceProvider;

    public final Provider<Scheduler> firstProvider;

    public final Provider<Scheduler> secondProvider;

    public final Provider<Scheduler> thirdProvider;

    public ProviderFactory(Provider<BookmarkRepository> sourceProvider, Provider<Scheduler> firstProvider, Provider<Scheduler> secondProvider, Provider<Scheduler> thirdProvider) {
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
