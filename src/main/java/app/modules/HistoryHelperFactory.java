/*
 * Provider that builds a new HistoryHelper with no arguments on each get(), so repeated calls
 * never return the same helper.
 */
package app.modules;

import helper.HistoryHelper;
import javax.inject.Provider;

/**
 * Template reader of the history page.
 */
public final class HistoryHelperFactory implements Provider<HistoryHelper> {
    public final Object module;

    public HistoryHelperFactory(Object module) {
        this.module = module;
    }

    @Override
    public final HistoryHelper get() {
        return new HistoryHelper();
    }
}
