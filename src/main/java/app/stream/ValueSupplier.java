/*
 * Same contract shape as ValueProvider: get returns an untyped Object.
 */
package app.stream;

public interface ValueSupplier {
  Object get();
}
