package mapping;

/**
 * androidx.arch.core.util.Function, under the name the database helpers use.
 */
public interface Mapper extends androidx.arch.core.util.Function<Object, Object> {
}
