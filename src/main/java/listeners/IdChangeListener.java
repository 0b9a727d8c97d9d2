package listeners;

/**
 * Told when the installation ID changes.
 */
public interface IdChangeListener {
    void onIdChanged();
}
