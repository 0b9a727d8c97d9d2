package app.modules;

import android.app.Application;
import com.airbnb.epoxy.c0_2;
import com.dorvetor.screenmirror.web.data.local.room.AppDatabase;
import javax.inject.Provider;

/**
 * The browser's Room database.
 */
public final class AppDatabaseFactory implements Provider<AppDatabase> {
    public final c0_2 module;
    public final Provider<? extends Application> applicationProvider;

    public AppDatabaseFactory(c0_2 module, Provider<? extends Application> applicationProvider) {
        this.module = module;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public final AppDatabase get() {
        return module.provideDatabase(applicationProvider.get());
    }
}
