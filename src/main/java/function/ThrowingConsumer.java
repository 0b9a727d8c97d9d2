package function;

/** An RxJava consumer whose accept may throw, as the bookmark page writer's is. */
public interface ThrowingConsumer extends io.reactivex.functions.Consumer<Object> {
}
