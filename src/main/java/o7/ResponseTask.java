package o7;

/** Ads SDK internal: one of several small tasks, picked by kind. */
public final class ResponseTask {
    public final int kind;

    public ResponseTask(int kind) {
        this.kind = kind;
    }
}
