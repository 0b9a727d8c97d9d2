package a8;

/** A task whose result a continuation reads. */
public interface PendingTask {
    Object getResult();
}
