package o7;

/** Ads SDK internal: one of several small tasks, picked by kind. */
public final class SecondaryAdapter {
    public final int kind;

    public SecondaryAdapter(int kind) {
        this.kind = kind;
    }
}
