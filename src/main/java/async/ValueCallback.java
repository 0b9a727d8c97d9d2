package async;

/**
 * Receives a value computed in the background; as an RxJava Consumer it takes each emitted value.
 */
public interface ValueCallback extends io.reactivex.functions.Consumer<Object> {
    void onValue(Object value);

    @Override
    default void accept(Object value) {
        onValue(value);
    }
}
