/*
 * Five abstract getters define the storage, batch, timeout, cleanup-age and per-row blob limits,
 * and DEFAULT is one shared fixed set.
 */
package app.bundle2;

/**
 * Limits of the event store; AutoValue_EventStoreConfig holds the values.
 */
public abstract class EventStoreConfig {

  /**
   * 10485760 is 10 × 1024 × 1024, and 81920 is 80 × 1024.
   */
  public static final AutoValue_EventStoreConfig DEFAULT =
      new AutoValue_EventStoreConfig(10485760L, 200, 10000, 604800000L, 81920);

  public abstract long getMaxStorageSizeInBytes();

  public abstract int getLoadBatchSize();

  public abstract int getCriticalSectionEnterTimeoutMs();

  public abstract long getEventCleanUpAge();

  public abstract int getMaxBlobByteSizePerRow();
}
