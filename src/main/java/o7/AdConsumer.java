package o7;

/** Ads SDK internal: consumes a value. */
public interface AdConsumer {
    void accept(Object obj);
}
