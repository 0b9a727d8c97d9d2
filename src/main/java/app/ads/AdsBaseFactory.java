package app.ads;

import ads.AdsBase;
import javax.inject.Provider;

/**
 * Builds a new AdsBase on each get(); InstanceHolder shares one factory.
 */
public final class AdsBaseFactory implements Provider {
    @Override
    public final AdsBase get() {
        return new AdsBase();
    }

    public static final class InstanceHolder {
        public static final AdsBaseFactory INSTANCE = new AdsBaseFactory();
    }
}
