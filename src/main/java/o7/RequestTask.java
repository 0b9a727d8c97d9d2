package o7;

/** Ads SDK internal: one of several small tasks, picked by kind. */
public final class RequestTask {
    public final int kind;

    public RequestTask(int kind) {
        this.kind = kind;
    }
}
