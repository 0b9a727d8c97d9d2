package concurrency;

import java.util.concurrent.ExecutorService;

/**
 * The executor task continuations run on (executors.AppExecutors.EXECUTOR).
 */
public final class TaskExecutors {
    public static final ExecutorService DEFAULT = executors.AppExecutors.EXECUTOR;
}
