package app.bundle;

/**
 * Its manager is what DispatchRunnable kind 0 calls a() on.
 */
public final class SessionHolderB implements i1.b_2 {
    public g0_2.e_2 manager;
}
