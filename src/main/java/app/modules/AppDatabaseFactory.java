/*
 * Provider that passes the current Application to DatabaseModule.provideDatabase and returns the
 * resulting AppDatabase. Each get() calls provideDatabase again, so this class itself caches no
 * database instance.
 */
package app.modules;

import android.app.Application;
import com.airbnb.epoxy.DatabaseModule;
import com.dorvetor.screenmirror.web.data.local.room.AppDatabase;
import javax.inject.Provider;

/**
 * The browser's Room database.
 */
public final class AppDatabaseFactory implements Provider<AppDatabase> {
    public final DatabaseModule module;
    public final Provider<? extends Application> applicationProvider;

    public AppDatabaseFactory(DatabaseModule module, Provider<? extends Application> applicationProvider) {
        this.module = module;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public final AppDatabase get() {
        return module.provideDatabase(applicationProvider.get());
    }
}
