/*
 * Provider that builds a BookmarkViewModel from a BookmarkDatabase and three schedulers, each
 * fetched from its own provider on every get() call.
 */
package app.saved;

import app.bookmarks.BookmarkDatabase;
import io.reactivex.Scheduler;
import javax.inject.Provider;

/**
 * Builds a new BookmarkViewModel on each get(); the schedulers are database, network, main.
 */
public final class BookmarkViewModelFactory implements Provider {
    public final Provider<BookmarkDatabase> repositoryProvider;
    public final Provider<Scheduler> databaseProvider;
    public final Provider<Scheduler> networkProvider;
    public final Provider<Scheduler> mainProvider;

    public BookmarkViewModelFactory(Provider<BookmarkDatabase> repositoryProvider, Provider<Scheduler> databaseProvider, Provider<Scheduler> networkProvider, Provider<Scheduler> mainProvider) {
        this.repositoryProvider = repositoryProvider;
        this.databaseProvider = databaseProvider;
        this.networkProvider = networkProvider;
        this.mainProvider = mainProvider;
    }

    @Override
    public final BookmarkViewModel get() {
        // All three schedulers share one type, so only position tells them apart: database,
        // network, then main. Swapping two providers still compiles but runs work on the wrong
        // threads.
        return new BookmarkViewModel(repositoryProvider.get(), databaseProvider.get(), networkProvider.get(), mainProvider.get());
    }
}
