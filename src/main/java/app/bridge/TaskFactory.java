package app.bridge;

import app.bundle2.EventStore;
import guard.SectionGuard;
import inject.ValueSource;

import java.util.concurrent.Executor;

// Factory: builds TaskHandler with the wired dependencies.
public final class TaskFactory implements ValueSource {
    public final ValueSource<Executor> executorProvider;
    public final ValueSource<EventStore> clientProvider;
    public final ValueSource<ConfigHolder> configProvider;
    public final ValueSource<SectionGuard> authProvider;

    /**
     * c, d, e and f are the executor, client, config and guard, in that order.
     */
    public TaskFactory(ValueSource<Executor> c, ValueSource<EventStore> d, ValueSource<ConfigHolder> e, ValueSource<SectionGuard> f) {
        this.executorProvider = c;
        this.clientProvider = d;
        this.configProvider = e;
        this.authProvider = f;
    }

    /**
     * Resolves all four sources on every call and returns a new TaskHandler each time.
     */
    @Override
    public final Object get() {
        Executor executor = this.executorProvider.get();
        EventStore client = this.clientProvider.get();
        ConfigHolder config = this.configProvider.get();
        SectionGuard authProvider = this.authProvider.get();
        return new TaskHandler(executor, client, config, authProvider);
    }
}
