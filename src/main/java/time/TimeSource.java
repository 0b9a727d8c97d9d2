package time;

import com.google.android.datatransport.runtime.time.Clock;

/** A datatransport clock; now is its time in milliseconds. */
public interface TimeSource extends Clock {
    default long now() {
        return getTime();
    }
}
