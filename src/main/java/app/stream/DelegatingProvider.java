/*
 * Forwards get to a delegate assigned after construction. Calling get before the delegate is
 * assigned throws IllegalStateException.
 */
package app.stream;

public final class DelegatingProvider implements ValueProvider {
  public ValueProvider delegate;

  @Override public final Object get() {
    ValueProvider provider = delegate;
    if (provider == null) { throw new IllegalStateException(); }
    return provider.get();
  }
}
