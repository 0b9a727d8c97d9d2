package o7;

/** Ads SDK internal: flags of the string checks. */
public final class StringChecks {
    public static final int flags = 0;
}
