package t7;

import x7.FlagDefaults;
import x7.FlagRegistry;

/** Ads SDK internal: the runtime's flags. */
public final class AdsRuntime {
    public static final AdsRuntime instance = new AdsRuntime();

    public FlagRegistry flags() {
        return FlagDefaults.registry;
    }
}
