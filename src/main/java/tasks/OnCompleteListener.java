package tasks;

import com.google.android.gms.tasks.Task;

/**
 * Runs when a Play services Task completes; its result is the step's own.
 */
public interface OnCompleteListener {
    Object onComplete(Task task);
}
