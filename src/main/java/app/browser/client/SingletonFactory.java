package app.browser.client;

import di.InstanceProvider;

/**
 * Each get() returns a new DefaultSingleton instance.
 */
public final class SingletonFactory implements InstanceProvider {
    @Override
    public Object get() {
        return new DefaultSingleton();
    }

    /**
     * The holder class defers creating the shared factory until INSTANCE is first read.
     */
    public static final class Holder {
        public static final SingletonFactory INSTANCE = new SingletonFactory();
    }
}
