package eh;

/** The result of a config fetch. */
public final class FetchResult {
}
