package tasks;

/**
 * A result that completes later: a Play services Task.
 */
public abstract class AsyncResult<T> extends com.google.android.gms.tasks.Task<T> {
}
