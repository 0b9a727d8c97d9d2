/*
 * Dependency-injection provider for BookmarkInteractor, in which each of its four providers fills
 * the constructor parameter in the matching position.
 */
package app.di;

import app.data.BookmarkRepository;

import io.reactivex.Scheduler;
import javax.inject.Provider;

public final class BookmarkInteractorFactory implements Provider {
    public final Provider<BookmarkRepository> repositoryProvider;

    public final Provider<Scheduler> databaseSchedulerProvider;

    public final Provider<Scheduler> networkSchedulerProvider;

    public final Provider<Scheduler> mainSchedulerProvider;

    /**
     * Argument order matters because the three Scheduler providers share one type, so reordering
     * them swaps the database, network and main schedulers without any error.
     */
    public BookmarkInteractorFactory(Provider<BookmarkRepository> repositoryProvider, Provider<Scheduler> databaseSchedulerProvider, Provider<Scheduler> networkSchedulerProvider, Provider<Scheduler> mainSchedulerProvider) {
        this.repositoryProvider = repositoryProvider;
        this.databaseSchedulerProvider = databaseSchedulerProvider;
        this.networkSchedulerProvider = networkSchedulerProvider;
        this.mainSchedulerProvider = mainSchedulerProvider;
    }

    /**
     * The raw Provider type makes get() return Object, so callers cast it to BookmarkInteractor.
     */
    @Override
    public final Object get() {
        // Builds a new BookmarkInteractor on every call, pulling fresh values from all four
        // providers. Nothing is cached, so callers get no shared instance.
        return new BookmarkInteractor(repositoryProvider.get(), databaseSchedulerProvider.get(), networkSchedulerProvider.get(), mainSchedulerProvider.get());
    }
}
