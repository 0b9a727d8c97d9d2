package deferred;

import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;

/** Firebase's deferred component, as the crash-report proxies name it. */
public interface DeferredSource {
    /** Told once the component is available. */
    interface Handler extends Deferred.DeferredHandler<Object> {
        void onAvailable(ValueProvider provider);

        @Override
        default void handle(Provider<Object> provider) {
            onAvailable(provider::get);
        }
    }
}
