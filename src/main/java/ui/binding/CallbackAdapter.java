/*
 * Adapts three loosely typed callbacks to the event observer interface and casts each one only
 * when its event arrives. Next and error callbacks are cast to ValueAction, and the completion
 * callback to CompletionAction.
 */
package ui.binding;

import actions.CompletionAction;
import actions.ValueAction;
import reactive.EventObserver;

public final class CallbackAdapter implements EventObserver {

    public final Object onErrorAction;
    public final Object onCompleteAction;
    public final Object onNextAction;

    /**
     * Arguments arrive in the order next, error, complete, which differs from the field order. An
     * object of the wrong action type fails with ClassCastException only when its event fires.
     */
    public CallbackAdapter(Object onNext, Object onError, Object onComplete) {
        this.onNextAction = onNext;
        this.onErrorAction = onError;
        this.onCompleteAction = onComplete;
    }

    @Override
    public final void onError(Throwable t) {
        ((ValueAction) this.onErrorAction).call(t);
    }

    @Override
    public final void onNext(Object value) {
        ((ValueAction) this.onNextAction).call(value);
    }

    @Override
    public final void onComplete() {
        ((CompletionAction) this.onCompleteAction).call();
    }
}
