package inject;

/**
 * javax.inject.Provider under the name these factories use.
 */
public interface InstanceProvider<T> extends javax.inject.Provider<T> {
}
