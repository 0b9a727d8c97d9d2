/*
 * Each get() creates a fresh source, and InstanceHolder keeps one shared factory.
 */
package app.data;

import javax.inject.Provider;

/**
 * Builds the local allow-list source.
 */
public final class LocalDomainAllowSourceFactory implements Provider<LocalDomainAllowSource> {
    @Override
    public final LocalDomainAllowSource get() {
        return new LocalDomainAllowSource();
    }

    /**
     * Because INSTANCE sits in a nested holder, it is created when InstanceHolder is first
     * accessed.
     */
    public static final class InstanceHolder {
        public static final LocalDomainAllowSourceFactory INSTANCE = new LocalDomainAllowSourceFactory();
    }
}
