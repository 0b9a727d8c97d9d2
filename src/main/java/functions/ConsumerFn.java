/*
 * Narrows RxJava's Consumer so that accept declares no checked exception.
 */
package functions;

import io.reactivex.functions.Consumer;

/** An RxJava consumer. */
public interface ConsumerFn extends Consumer<Object> {
    @Override
    void accept(Object value);
}
