package app.repository;

import app.data3.FeedbackModel;
import app.remote.FeedbackApi;
import io.reactivex.schedulers.Schedulers;
import javax.inject.Provider;

/**
 * Kind 0 (source is the FeedbackApi provider): FeedbackModel; kind 1 (source is the module): the database scheduler, one thread.
 */
public final class CombinedFactory<T> implements Provider<T> {
    public final Object source;
    public final int kind;

    public CombinedFactory(Object source, int kind) {
        this.source = source;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final T get() {
        if (kind == 0) {
            return (T) (new FeedbackModel((FeedbackApi) ((Provider) source).get()));
        }
        return (T) (Schedulers.single());
    }
}
