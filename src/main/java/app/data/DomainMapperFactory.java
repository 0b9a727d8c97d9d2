package app.data;

import javax.inject.Provider;

/**
 * Builds the local allow-list source.
 */
public final class DomainMapperFactory implements Provider<DomainMapper> {
    @Override
    public final DomainMapper get() {
        return new DomainMapper();
    }

    public static final class InstanceHolder {
        public static final DomainMapperFactory INSTANCE = new DomainMapperFactory();
    }
}
