package app.modules;

import javax.inject.Provider;
import logging.Logger2;

/**
 * App module binding of the logger.
 */
public final class LoggerFactory implements Provider<Logger2> {
    public final Object module;

    public LoggerFactory(Object module) {
        this.module = module;
    }

    @Override
    public final Logger2 get() {
        return new Logger2();
    }
}
