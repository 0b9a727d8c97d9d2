package rx.functions;

/**
 * RxJava's Consumer under the name the tab chain uses.
 */
public interface Consumer<T> extends io.reactivex.functions.Consumer<T> {
}
