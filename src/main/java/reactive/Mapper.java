package reactive;

import io.reactivex.functions.Function;

/** An RxJava mapping function. */
public interface Mapper extends Function<Object, Object> {
    @Override
    Object apply(Object value);
}
