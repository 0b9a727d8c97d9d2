/*
 * Provider switching on kind: kind 0 returns a new empty HttpCache and ignores source, while any
 * other kind treats source as a Provider of SharedPreferences and wraps its value in a new
 * UserPreferences. A source that is not such a Provider throws ClassCastException in get().
 */
package app.modules;

import android.content.SharedPreferences;
import app.http.HttpCache;
import javax.inject.Provider;
import preferences.UserPreferences;

/**
 * Kind 0 (source is the module): the HttpCache; kind 1 (source is the SharedPreferences provider): UserPreferences.
 */
public final class PreferencesCacheFactory<T> implements Provider<T> {
    public final Object source;
    public final int kind;

    public PreferencesCacheFactory(Object source, int kind) {
        this.source = source;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final T get() {
        if (kind == 0) {
            return (T) (new HttpCache());
        }
        return (T) (new UserPreferences((SharedPreferences) ((Provider) source).get()));
    }
}
