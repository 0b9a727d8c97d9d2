package x7;

/** Ads SDK internal: supplies a flag value. */
public interface FlagSupplier {
    Object get();
}
