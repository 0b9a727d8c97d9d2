package reactive;

import io.reactivex.Emitter;

/**
 * An Rx emitter of untyped values (onNext, onError, onComplete).
 */
public interface EventObserver extends Emitter<Object> {
}
