package app.share;

import javax.inject.Provider;

/**
 * Builds a new ShareViewModel on each get(); InstanceHolder shares one factory.
 */
public final class ShareViewModelFactory implements Provider {
    @Override
    public final ShareViewModel get() {
        return new ShareViewModel();
    }

    public static final class InstanceHolder {
        public static final ShareViewModelFactory INSTANCE = new ShareViewModelFactory();
    }
}
