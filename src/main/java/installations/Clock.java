/*
 * Reports the current wall-clock time, in milliseconds or whole seconds, through one shared
 * instance that getInstance builds lazily around a SharedHelpers object. FidRegistrationTask
 * compares nowSeconds plus ONE_HOUR_SECONDS against a token's expiry.
 */
package installations;

import com.bumptech.glide.SharedHelpers;

import java.util.Objects;
import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;

public final class Clock {
    public static Clock instance;
    /**
     * Equals 3600, the one-hour margin added to the current time in token expiry checks.
     */
    public static final long ONE_HOUR_SECONDS = TimeUnit.HOURS.toSeconds(1L);
    public static final Pattern FID_PATTERN = Pattern.compile("\\AA[\\w-]{38}\\z");
    public final SharedHelpers storage;

    public Clock(SharedHelpers storage) {
        this.storage = storage;
    }

    /**
     * Creates SharedHelpers.K and the Clock on first use. Later calls return that same Clock.
     */
    public static Clock getInstance() {
        if (SharedHelpers.K == null) {
            SharedHelpers.K = new SharedHelpers();
        }
        SharedHelpers source = SharedHelpers.K;
        if (instance == null) {
            instance = new Clock(source);
        }
        return instance;
    }

    public final long nowMillis() {
        Objects.requireNonNull(storage);
        return System.currentTimeMillis();
    }

    public final long nowSeconds() {
        // Truncates toward zero, so 12999 ms gives 12 seconds.
        return TimeUnit.MILLISECONDS.toSeconds(nowMillis());
    }
}
