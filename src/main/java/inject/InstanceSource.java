package inject;

/**
 * javax.inject.Provider under the name this factory uses.
 */
public interface InstanceSource<T> extends javax.inject.Provider<T> {
}
