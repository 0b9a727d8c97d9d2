package lambdas;

/**
 * An action to run once something has ended.
 */
public interface Action {
    void invoke();
}
