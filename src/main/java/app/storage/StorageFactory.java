package app.storage;

import allowlist.AdBlockAllowListModel;
import android.app.Application;
import app.files.FileManager;
import helper.HomePageReader;
import javax.inject.Provider;

/**
 * Kind 0: the ad-block allow-list; kind 1: FileManager (source is the application provider for
 * both); kind 2 (source is the module): the home page template reader.
 */
public final class StorageFactory<T> implements Provider<T> {
    public final Object source;
    public final int kind;

    public StorageFactory(Object source, int kind) {
        this.source = source;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final T get() {
        switch (kind) {
            case 0:
                return (T) new AdBlockAllowListModel((Application) ((Provider) source).get());
            case 1:
                return (T) new FileManager((Application) ((Provider) source).get());
            default:
                return (T) new HomePageReader();
        }
    }
}
