/*
 * Provider that constructs a fresh AppLogger without arguments on every get(), so repeated calls
 * never share a logger.
 */
package app.modules;

import javax.inject.Provider;
import logging.AppLogger;

/**
 * App module binding of the logger.
 */
public final class LoggerFactory implements Provider<AppLogger> {
    public final Object module;

    public LoggerFactory(Object module) {
        this.module = module;
    }

    @Override
    public final AppLogger get() {
        return new AppLogger();
    }
}
