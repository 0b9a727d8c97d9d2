/*
 * Provider building a new Registry over Object on every get(); InstanceHolder's shared factory is
 * created when that holder class first loads.
 */
package app.registry;

import javax.inject.Provider;
import registry.Registry;

/**
 * Builds a new Registry on each get().
 */
public final class RegistryFactory implements Provider<Registry<Object>> {
    @Override
    public final Registry<Object> get() {
        return new Registry<>();
    }

    public static final class InstanceHolder {
        public static final RegistryFactory INSTANCE = new RegistryFactory();
    }
}
