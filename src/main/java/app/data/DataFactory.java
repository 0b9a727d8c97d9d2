package app.data;

import app.data2.VideoRepositoryImpl;
import app.db.VideoDao;
import io.reactivex.schedulers.Schedulers;
import javax.inject.Provider;

/**
 * Kind 0 (source is the VideoDao provider): VideoRepositoryImpl; kind 1 (source is the module): the disk scheduler.
 */
public final class DataFactory<T> implements Provider<T> {
    public final Object source;
    public final int kind;

    public DataFactory(Object source, int kind) {
        this.source = source;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final T get() {
        if (kind == 0) {
            return (T) (new VideoRepositoryImpl((VideoDao) ((Provider) source).get()));
        }
        return (T) (Schedulers.io());
    }
}
