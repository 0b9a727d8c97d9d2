/*
 * Supplies a TimeSource that reads SystemClock.elapsedRealtime: milliseconds since boot, deep
 * sleep included, unaffected by changes to the wall clock.
 */
package time;

import android.os.SystemClock;

import javax.inject.Provider;

/** Gives the uptime clock (SystemClock.elapsedRealtime). */
public final class UptimeClockSource implements Provider<TimeSource> {
    @Override
    public TimeSource get() {
        return SystemClock::elapsedRealtime;
    }

    public static final class Holder {
        public static final UptimeClockSource INSTANCE = new UptimeClockSource();
    }
}
