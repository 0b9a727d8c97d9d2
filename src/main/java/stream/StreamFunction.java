package stream;

/**
 * RxJava's Function, under the name these mappers use.
 */
public interface StreamFunction extends io.reactivex.functions.Function<Object, Object> {
}
