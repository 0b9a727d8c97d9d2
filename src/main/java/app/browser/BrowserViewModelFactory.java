package app.browser;

import javax.inject.Provider;

/**
 * Builds a new BrowserViewModel on each get(); InstanceHolder shares one factory.
 */
public final class BrowserViewModelFactory implements Provider {
    @Override
    public final BrowserViewModel get() {
        return new BrowserViewModel();
    }

    public static final class InstanceHolder {
        public static final BrowserViewModelFactory INSTANCE = new BrowserViewModelFactory();
    }
}
