package work;

/**
 * Marks the copied WorkManager progress updater.
 */
public interface Worker {
}
