/*
 * A contract for releasing the object it is handed.
 */
package dispatch;

public interface Disposer {
    void dispose(Object obj);
}
