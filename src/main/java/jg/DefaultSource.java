package jg;

/** Gives the value used when none was set. */
public interface DefaultSource {
    int defaultValue();
}
