package o7;

/** Ads SDK internal helper. */
public final class TokenHelper {
}
