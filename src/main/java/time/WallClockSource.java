/*
 * Supplies a TimeSource that reads System.currentTimeMillis, which jumps whenever the device's
 * date or time is changed.
 */
package time;

import javax.inject.Provider;

/** Gives the wall clock (System.currentTimeMillis). */
public final class WallClockSource implements Provider<TimeSource> {
    @Override
    public TimeSource get() {
        return System::currentTimeMillis;
    }

    public static final class Holder {
        public static final WallClockSource INSTANCE = new WallClockSource();
    }
}
