package h3;

/** Glide's load engine, as the context holds it. */
public interface LoadEngine {
}
