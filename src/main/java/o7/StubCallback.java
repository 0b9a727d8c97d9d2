package o7;

/** Ads SDK internal: one of several small tasks, picked by kind. */
public final class StubCallback {
    public final int kind;

    public StubCallback(int kind) {
        this.kind = kind;
    }
}
