/*
 * Provider choosing by kind between two values built from what provider yields: kind 0 reads the
 * Application and returns its SharedPreferences file named settings, and any other kind reads an
 * AppDatabase and returns its supportedPagesDao().
 */
package app.modules;

import android.app.Application;
import android.content.Context;
import com.dorvetor.screenmirror.web.data.local.room.AppDatabase;
import javax.inject.Provider;

/**
 * Kind 0: the app's SharedPreferences; kind 1: the supported-pages table of the database.
 */
public final class PreferencesDaoFactory<T> implements Provider<T> {
    public final Object module;
    public final Provider provider;
    public final int kind;

    public PreferencesDaoFactory(Object module, Provider provider, int kind) {
        this.module = module;
        this.provider = provider;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final T get() {
        if (kind == 0) {
            // MODE_PRIVATE makes the settings file accessible only to this app.
            return (T) (((Application) provider.get()).getSharedPreferences("settings", Context.MODE_PRIVATE));
        }
        return (T) (((AppDatabase) provider.get()).supportedPagesDao());
    }
}
