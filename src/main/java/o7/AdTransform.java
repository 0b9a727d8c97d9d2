package o7;

/** Ads SDK internal: consumes a value. */
public interface AdTransform {
    void accept(Object obj);
}
