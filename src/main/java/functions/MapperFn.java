package functions;

import java.io.IOException;

import io.reactivex.functions.Function;

/** An RxJava mapping function that may fail with an IOException. */
public interface MapperFn extends Function<Object, Object> {
    @Override
    Object apply(Object value) throws IOException;
}
