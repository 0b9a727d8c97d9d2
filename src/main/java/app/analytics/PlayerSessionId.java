package app.analytics;

import android.media.metrics.LogSessionId;

import java.util.Objects;

import com.google.android.exoplayer2.util.Assertions;
import com.google.android.exoplayer2.util.Util;

public final class PlayerSessionId {
    static {
        // LogSessionId exists only from API 31, so lower levels use the holder-less constructor
        // and never load NONE.
        if (Util.SDK_INT < 31) {
            new PlayerSessionId();
        } else {
            SessionIdHolder none = SessionIdHolder.NONE;
        }
    }

    public final SessionIdHolder sessionIdHolder;

    /**
     * Creates an instance.
     *
     * <p>Must only be called on API levels below 31.
     */
    
    public PlayerSessionId() {
        // Leaves the holder null, so getLogSessionId throws NullPointerException for such
        // instances.
        this(/* sessionIdHolder= */ null);
        // Runs after the field is set, so the check throws on API 31 or higher.
        Assertions.checkState(Util.SDK_INT < 31);
    }

    /**
     * Wraps a {@link SessionIdHolder}.
     *
     * @param sessionIdHolder The holder of the session id to wrap.
     */
    
    public PlayerSessionId(SessionIdHolder sessionIdHolder) {
        this.sessionIdHolder = sessionIdHolder;
    }

    /** Returns the underlying {@link LogSessionId}. */
    
    public LogSessionId getLogSessionId() {
        // Throws NullPointerException when the holder is null.
        return Objects.requireNonNull(sessionIdHolder).logSessionId;
    }

    /** Holds an underlying {@link LogSessionId}. */
    
    public static final class SessionIdHolder {
        public static final SessionIdHolder NONE =
                new SessionIdHolder(LogSessionId.LOG_SESSION_ID_NONE);

        public final LogSessionId logSessionId;

        public SessionIdHolder(LogSessionId logSessionId) {
            this.logSessionId = logSessionId;
        }
    }
}
