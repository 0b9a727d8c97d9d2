package di;

/**
 * javax.inject.Provider under the name this factory uses.
 */
public interface InstanceProvider<T> extends javax.inject.Provider<T> {
}
