package events;

import com.google.android.gms.tasks.Task;

/**
 * A finished Play services Task.
 */
public final class CompletionEvent {
    public final Task<?> task;

    public CompletionEvent(Task<?> task) {
        this.task = task;
    }
}
