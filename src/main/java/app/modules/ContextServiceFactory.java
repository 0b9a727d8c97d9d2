package app.modules;

import helper.BookmarkPageReader;
import javax.inject.Provider;

/**
 * Template reader of the bookmark page.
 */
public final class ContextServiceFactory implements Provider<BookmarkPageReader> {
    public final Object module;

    public ContextServiceFactory(Object module) {
        this.module = module;
    }

    @Override
    public final BookmarkPageReader get() {
        return new BookmarkPageReader();
    }
}
