package actions;

// An action with no value (CallbackAdapter's onComplete action)
public interface CompletionAction {
    void call();
}
