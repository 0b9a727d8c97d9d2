/*
 * Provider that returns videoDao() of the AppDatabase supplied by databaseProvider on each get(),
 * so every DAO it hands out belongs to whichever database instance that provider yields at the
 * time.
 */
package app.modules;

import app.db.VideoDao;
import com.airbnb.epoxy.DatabaseModule;
import com.dorvetor.screenmirror.web.data.local.room.AppDatabase;
import javax.inject.Provider;

/**
 * Videos table of the browser's database.
 */
public final class VideoDaoFactory implements Provider<VideoDao> {
    public final DatabaseModule module;
    public final Provider<AppDatabase> databaseProvider;

    public VideoDaoFactory(DatabaseModule module, Provider<AppDatabase> databaseProvider) {
        this.module = module;
        this.databaseProvider = databaseProvider;
    }

    @Override
    public final VideoDao get() {
        return databaseProvider.get().videoDao();
    }
}
