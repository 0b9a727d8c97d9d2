/*
 * Provider that creates a new TaskHandler on every get, pulling one value each from the executor,
 * event store, config and guard providers.
 */
package app.bridge;

import app.bundle2.EventStore;
import guard.SectionGuard;
import javax.inject.Provider;

import java.util.concurrent.Executor;

// Factory: builds TaskHandler with the wired dependencies.
public final class TaskFactory implements Provider {
    public final Provider<Executor> executorProvider;
    public final Provider<EventStore> clientProvider;
    public final Provider<ConfigHolder> configProvider;
    public final Provider<SectionGuard> authProvider;

    /**
     * executorProvider, clientProvider, configProvider and authProvider are the executor, client, config and guard, in that order.
     */
    public TaskFactory(Provider<Executor> executorProvider, Provider<EventStore> clientProvider, Provider<ConfigHolder> configProvider, Provider<SectionGuard> authProvider) {
        this.executorProvider = executorProvider;
        this.clientProvider = clientProvider;
        this.configProvider = configProvider;
        this.authProvider = authProvider;
    }

    @Override
    public final Object get() {
        // Every provider is asked once per get, in field order, so each call yields a separate
        // handler.
        Executor executor = this.executorProvider.get();
        EventStore client = this.clientProvider.get();
        ConfigHolder config = this.configProvider.get();
        SectionGuard authProvider = this.authProvider.get();
        // Values are passed as executor, client, config, guard, matching the constructor's
        // argument order.
        return new TaskHandler(executor, client, config, authProvider);
    }
}
