package app.bridge;

import app.bundle2.EventStore;
import guard.SectionGuard;

import java.util.concurrent.Executor;

/** Work initializer: schedules upload work again for every transport context the store holds. */
public final class TaskHandler {
    public final EventStore eventStore;
    public final ConfigHolder scheduler;
    public final SectionGuard guard;

    public TaskHandler(Executor executor, EventStore eventStore, ConfigHolder scheduler, SectionGuard guard) {
        this.eventStore = eventStore;
        this.scheduler = scheduler;
        this.guard = guard;
    }
}
