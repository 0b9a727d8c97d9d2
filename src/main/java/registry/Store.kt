package registry

/**
 * Holds values of type T.
 */
interface Store<T>
