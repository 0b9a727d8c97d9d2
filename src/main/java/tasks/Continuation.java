package tasks;

/**
 * Play services' Continuation, under the name these steps use.
 */
public interface Continuation extends com.google.android.gms.tasks.Continuation<Object, Object> {
}
