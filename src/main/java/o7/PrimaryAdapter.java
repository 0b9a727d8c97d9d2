package o7;

/** Ads SDK internal: one of several small tasks, picked by kind. */
public final class PrimaryAdapter {
    public final int kind;

    public PrimaryAdapter(int kind) {
        this.kind = kind;
    }
}
