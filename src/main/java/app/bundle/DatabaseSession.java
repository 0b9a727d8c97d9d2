package app.bundle;

import android.os.SystemClock;

/**
 * An open database session; markUsed records when it was last used.
 */
public final class DatabaseSession {
    public long lastUsedMs;

    public void markUsed() {
        lastUsedMs = SystemClock.uptimeMillis();
    }
}
