/*
 * Provider that returns a new TabDispatcher on each get(); InstanceHolder's static INSTANCE is
 * created once, when the holder class first loads.
 */
package app.tabs;

import javax.inject.Provider;

/**
 * Builds a new TabDispatcher on each get().
 */
public final class TabDispatcherFactory implements Provider<TabDispatcher> {
    @Override
    public final TabDispatcher get() {
        return new TabDispatcher();
    }

    public static final class InstanceHolder {
        public static final TabDispatcherFactory INSTANCE = new TabDispatcherFactory();
    }
}
