package inject;

import javax.inject.Provider;

/** A dependency provider (javax.inject.Provider), as the datatransport factories name it. */
public interface ValueSource<T> extends Provider<T> {
}
