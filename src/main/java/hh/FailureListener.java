package hh;

/** Told of a failed fetch. */
public interface FailureListener {
    void onFailure(Object error);
}
