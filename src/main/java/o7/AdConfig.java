package o7;

/** Ads SDK internal: configuration handed to a helper's constructor. */
public final class AdConfig {
}
