/*
 * Supplies the shared default event-store config through a Provider. It throws
 * NullPointerException with a message if that default is null.
 */
package app.bundle2;

import java.util.Objects;

import javax.inject.Provider;

public final class EventStoreConfigFactory implements Provider {

  /**
   * Holds the single shared factory, created when this holder class is first used.
   */
  public static final class EventStoreConfigHolder {
    public static final EventStoreConfigFactory INSTANCE = new EventStoreConfigFactory();
  }

  @Override
  public Object get() {
    AutoValue_EventStoreConfig config = EventStoreConfig.DEFAULT;
    Objects.requireNonNull(config, "Cannot return null from a non-@Nullable @Provides method");
    return config;
  }
}
