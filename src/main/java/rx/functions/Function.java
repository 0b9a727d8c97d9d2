package rx.functions;

/**
 * RxJava's Function under the name the tab chain uses.
 */
public interface Function<T, R> extends io.reactivex.functions.Function<T, R> {
}
