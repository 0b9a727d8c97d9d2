package coroutinecontext;

import kotlin.coroutines.ContinuationInterceptor;

/**
 * Where a context keeps its dispatcher.
 */
public interface Interceptor {
    final class Key {
        public static final ContinuationInterceptor.Key INSTANCE = ContinuationInterceptor.Key;
    }
}
