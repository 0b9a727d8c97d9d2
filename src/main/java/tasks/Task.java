package tasks;

/**
 * A one-shot background job: subscribe receives the emitter to report the result to.
 */
public interface Task {
    interface Callback {
        void subscribe(Object emitter);
    }
}
