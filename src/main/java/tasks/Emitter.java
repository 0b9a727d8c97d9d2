package tasks;

/**
 * Where a Task reports its result: a size, completion, or a failure.
 */
public interface Emitter {
    void setSize(int size);

    void complete();

    void fail(Exception error);
}
