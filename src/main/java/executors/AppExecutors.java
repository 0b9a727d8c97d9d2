package executors;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The single background thread task continuations run on.
 */
public final class AppExecutors {
    public static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor();
}
