package events;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

/**
 * Play services' OnCompleteListener: told once a Task has finished, whatever its outcome.
 */
public interface CompletionListener extends OnCompleteListener<Object> {
    void onComplete(CompletionEvent event);

    @Override
    default void onComplete(Task<Object> task) {
        onComplete(new CompletionEvent(task));
    }
}
