package tasks;

import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * Completes a Play services Task with a value.
 */
public final class AsyncResultSource<T> {
    public final TaskCompletionSource<T> source = new TaskCompletionSource<>();

    /** Sets the result unless the task already completed. */
    public void complete(T value) {
        source.trySetResult(value);
    }
}
