package o7;

/** Ads SDK internal: maps a result to the next one. */
public interface ResultFunction {
    Object zza_2(Object obj);
}
