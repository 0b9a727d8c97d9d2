package o7;

import java.util.concurrent.Executor;

/** Ads SDK internal: a listener paired with the executor it is called on. */
public final class ExecutorListener {
    public final Object listener;
    public final Executor executor;

    public ExecutorListener(Object listener, Executor executor) {
        this.listener = listener;
        this.executor = executor;
    }
}
