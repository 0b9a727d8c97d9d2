/*
 * Provider that returns a new DefaultSingleton on every get call. Holder.INSTANCE is one shared
 * factory, created the first time Holder is used.
 */
package app.browser.client;

import javax.inject.Provider;

public final class SingletonFactory implements Provider {
    @Override
    public Object get() {
        return new DefaultSingleton();
    }

    public static final class Holder {
        public static final SingletonFactory INSTANCE = new SingletonFactory();
    }
}
