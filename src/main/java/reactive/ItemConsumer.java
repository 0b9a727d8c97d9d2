package reactive;

/**
 * RxJava's Consumer under the name these callbacks use.
 */
public interface ItemConsumer<T> extends io.reactivex.functions.Consumer<T> {
}
