package x7;

/** Ads SDK internal: the default flag registry. */
public final class FlagDefaults {
    public static final FlagRegistry registry = new FlagRegistry();
}
