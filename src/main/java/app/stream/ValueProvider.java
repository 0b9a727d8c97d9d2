/*
 * Single-method interface whose get returns an untyped Object.
 */
package app.stream;

public interface ValueProvider {
  Object get();
}
