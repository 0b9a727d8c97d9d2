package app.ads;

import ads.AdsViewModel;
import javax.inject.Provider;

/**
 * Builds a new AdsViewModel on each get(); InstanceHolder shares one factory.
 */
public final class AdsViewModelFactory implements Provider {
    @Override
    public final AdsViewModel get() {
        return new AdsViewModel();
    }

    public static final class InstanceHolder {
        public static final AdsViewModelFactory INSTANCE = new AdsViewModelFactory();
    }
}
