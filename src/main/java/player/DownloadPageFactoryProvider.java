package player;

import android.app.Application;
import app.download.DownloadPageFactory;
import app.files.FileManager;
import helper.HistoryHelper;
import javax.inject.Provider;
import preferences.UserPreferences;

/**
 * Builds the download page factory.
 */
public final class DownloadPageFactoryProvider implements Provider<DownloadPageFactory> {
    public final Provider<? extends Application> applicationProvider;
    public final Provider<UserPreferences> preferencesProvider;
    public final Provider<FileManager> fileManagerProvider;
    public final Provider<HistoryHelper> readerProvider;

    public DownloadPageFactoryProvider(Provider<? extends Application> applicationProvider, Provider<UserPreferences> preferencesProvider, Provider<FileManager> fileManagerProvider, Provider<HistoryHelper> readerProvider) {
        this.applicationProvider = applicationProvider;
        this.preferencesProvider = preferencesProvider;
        this.fileManagerProvider = fileManagerProvider;
        this.readerProvider = readerProvider;
    }

    @Override
    public final DownloadPageFactory get() {
        return new DownloadPageFactory(applicationProvider.get(), preferencesProvider.get(), fileManagerProvider.get(), readerProvider.get());
    }
}
