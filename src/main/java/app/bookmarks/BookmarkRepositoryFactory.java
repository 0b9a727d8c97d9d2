package app.bookmarks;

import android.app.Application;
import javax.inject.Provider;

/**
 * Builds the bookmark repository of the application.
 */
public final class BookmarkRepositoryFactory implements Provider<BookmarkRepository> {
    public final Provider<? extends Application> applicationProvider;

    public BookmarkRepositoryFactory(Provider<? extends Application> applicationProvider) {
        this.applicationProvider = applicationProvider;
    }

    @Override
    public final BookmarkRepository get() {
        return new BookmarkRepository(applicationProvider.get());
    }
}
