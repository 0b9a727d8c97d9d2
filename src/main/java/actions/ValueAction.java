package actions;

// An action taking one value (CallbackAdapter's onNext/onError actions)
public interface ValueAction {
    void call(Object value);
}
