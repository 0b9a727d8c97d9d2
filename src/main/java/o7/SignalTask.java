package o7;

/** Ads SDK internal: one of several small tasks, picked by kind. */
public final class SignalTask {
    public final int kind;

    public SignalTask(int kind) {
        this.kind = kind;
    }
}
