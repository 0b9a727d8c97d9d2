package a8;

/** Runs when a task completes and maps its result. */
public interface TaskContinuation {
    Object then(PendingTask task);
}
