package app.modules;

import helper.HistoryHelper;
import javax.inject.Provider;

/**
 * Template reader of the history page.
 */
public final class AppResourceFactory implements Provider<HistoryHelper> {
    public final Object module;

    public AppResourceFactory(Object module) {
        this.module = module;
    }

    @Override
    public final HistoryHelper get() {
        return new HistoryHelper();
    }
}
