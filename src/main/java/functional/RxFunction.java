package functional;

/**
 * RxJava's Function, under the name the page repository's steps use.
 */
public interface RxFunction extends io.reactivex.functions.Function<Object, Object> {
}
