/*
 * A callback interface with one no-argument, no-result method, onComplete.
 */
package callbacks;

public interface Listener {
    void onComplete();
}
