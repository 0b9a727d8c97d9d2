package functions;

/**
 * RxJava's Function, under the name the page builders use.
 */
public interface Mapper extends io.reactivex.functions.Function<Object, Object> {
}
