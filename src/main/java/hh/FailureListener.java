package hh;

/** Told of a failed fetch. */
public interface FailureListener {
    void a(Object error);
}
