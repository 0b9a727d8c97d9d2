package o7;

/** Ads SDK internal: supplies a value. */
public interface AdProvider {
    Object get();
}
