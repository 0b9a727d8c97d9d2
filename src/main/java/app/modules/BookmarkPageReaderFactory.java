/*
 * Provider that constructs a new, argument-free BookmarkPageReader on every get() call, so callers
 * each receive their own reader.
 */
package app.modules;

import helper.BookmarkPageReader;
import javax.inject.Provider;

/**
 * Template reader of the bookmark page.
 */
public final class BookmarkPageReaderFactory implements Provider<BookmarkPageReader> {
    public final Object module;

    public BookmarkPageReaderFactory(Object module) {
        this.module = module;
    }

    @Override
    public final BookmarkPageReader get() {
        return new BookmarkPageReader();
    }
}
