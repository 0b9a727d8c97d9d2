package o7;

/** Ads SDK internal: called back with a value. */
public interface AdCallback {
    void accept(Object obj);
}
