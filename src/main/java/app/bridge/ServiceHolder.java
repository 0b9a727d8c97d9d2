package app.bridge;

import android.content.Context;

import app.bundle2.EventStore;
import app.bundle2.SqliteStore;
import backend.BackendLookup;
import guard.SectionGuard;
import time.TimeSource;

import java.util.concurrent.Executor;

/** Uploader state: the event store and the wall clock its next call times are taken from. */
public final class ServiceHolder {
    public final EventStore eventStore;
    public final TimeSource clock;

    public ServiceHolder(Context context, BackendLookup backends, EventStore eventStore, ConfigHolder scheduler, Executor executor,
                         SectionGuard guard, TimeSource clock, TimeSource uptimeClock, SqliteStore metrics) {
        this.eventStore = eventStore;
        this.clock = clock;
    }
}
