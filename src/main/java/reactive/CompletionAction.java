package reactive;

/**
 * RxJava's Action under the name these callbacks use.
 */
public interface CompletionAction extends io.reactivex.functions.Action {
}
