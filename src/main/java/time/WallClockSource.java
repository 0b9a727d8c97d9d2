package time;

import inject.ValueSource;

/** Gives the wall clock (System.currentTimeMillis). */
public final class WallClockSource implements ValueSource<TimeSource> {
    @Override
    public TimeSource get() {
        return System::currentTimeMillis;
    }

    public static final class Holder {
        public static final WallClockSource INSTANCE = new WallClockSource();
    }
}
