/*
 * Provider that builds a new ServiceHolder on each get by pulling one value from each of its nine
 * providers. Seven providers come from the constructor. The two TimeSource slots are filled inside
 * it with WallClockSource and UptimeClockSource INSTANCE holders, so callers cannot supply them.
 * Values reach ServiceHolder in a fixed order: context, backend lookup, event store, config,
 * executor, guard, wall time, uptime and store.
 */
package app.bridge;

import android.content.Context;

import app.bundle2.EventStore;
import app.bundle2.SqliteStore;
import backend.BackendLookup;
import guard.SectionGuard;
import javax.inject.Provider;
import time.TimeSource;
import time.UptimeClockSource;
import time.WallClockSource;

import java.util.concurrent.Executor;

// Factory: builds ServiceHolder with the wired dependencies.
public final class ServiceFactory implements Provider {
    public final Provider<BackendLookup> storeProvider;
    public final Provider<EventStore> clientProvider;
    public final Provider<ConfigHolder> configProvider;
    public final Provider<Executor> executorProvider;
    public final Provider<SectionGuard> authProvider;
    /**
     * Set in the constructor from the wall-clock INSTANCE, not from an argument.
     */
    public final Provider<TimeSource> tokenProvider;
    /**
     * Set in the constructor from the uptime-clock INSTANCE, not from an argument.
     */
    public final Provider<TimeSource> signerProvider;
    public final Provider<SqliteStore> loggerProvider;
    public final Provider<Context> contextProvider;

    /**
     * The parameter order differs from the field order: context comes first and the SqliteStore
     * provider last, with no TimeSource parameters.
     */
    public ServiceFactory(Provider contextProvider, Provider storeProvider, Provider clientProvider, Provider configProvider, Provider executorProvider, Provider authProvider, Provider loggerProvider) {
        WallClockSource wallClock = WallClockSource.Holder.INSTANCE;
        UptimeClockSource uptimeClock = UptimeClockSource.Holder.INSTANCE;
        this.contextProvider = contextProvider;
        this.storeProvider = storeProvider;
        this.clientProvider = clientProvider;
        this.configProvider = configProvider;
        this.executorProvider = executorProvider;
        this.authProvider = authProvider;
        this.tokenProvider = wallClock;
        this.signerProvider = uptimeClock;
        this.loggerProvider = loggerProvider;
    }

    @Override
    public final Object get() {
        // Each provider's get is called once per call, so every call builds a separate
        // ServiceHolder.
        Context context = this.contextProvider.get();
        BackendLookup backends = this.storeProvider.get();
        EventStore client = this.clientProvider.get();
        ConfigHolder config = this.configProvider.get();
        Executor executor = this.executorProvider.get();
        SectionGuard guard = this.authProvider.get();
        TimeSource wallTime = this.tokenProvider.get();
        TimeSource uptime = this.signerProvider.get();
        SqliteStore metrics = this.loggerProvider.get();
        // Wall time comes before uptime, matching tokenProvider then signerProvider.
        return new ServiceHolder(context, backends, client, config, executor, guard, wallTime, uptime, metrics);
    }
}
