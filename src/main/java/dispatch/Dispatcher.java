package dispatch;

/**
 * A dispatcher slot MediaUtils keeps, told apart by its kind.
 */
public final class Dispatcher {
    public final int kind;

    public Dispatcher(int kind) {
        this.kind = kind;
    }
}
