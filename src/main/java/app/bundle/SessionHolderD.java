package app.bundle;

/**
 * Its manager is what DispatchTask kind 0 calls a() on.
 */
public final class SessionHolderD implements i1.f_2 {
    public g0_2.e_2 manager;
}
