/*
 * Each get builds a new BookmarkDatabase from the application the provider returns; nothing is
 * cached here.
 */
package app.bookmarks;

import android.app.Application;
import javax.inject.Provider;

/**
 * Builds the bookmark repository of the application.
 */
public final class BookmarkDatabaseFactory implements Provider<BookmarkDatabase> {
    public final Provider<? extends Application> applicationProvider;

    public BookmarkDatabaseFactory(Provider<? extends Application> applicationProvider) {
        this.applicationProvider = applicationProvider;
    }

    @Override
    public final BookmarkDatabase get() {
        // SQLiteOpenHelper opens the database file lazily, on first access, not when it is
        // constructed.
        return new BookmarkDatabase(applicationProvider.get());
    }
}
