/*
 * Defines the read side of a stored installation, its state and FID. It derives two checks from
 * the state alone.
 */
package entry;

/**
 * The stored installation: its FID and registration state.
 */
public interface InstallationEntry {
    EntryStore.Status getStatus();

    String getFid();

    default boolean isErrored() {
        return getStatus() == EntryStore.Status.REGISTER_ERROR;
    }

    default boolean isNotGenerated() {
        // An entry counts as not generated in either of two states: NOT_GENERATED or
        // ATTEMPT_MIGRATION.
        return getStatus() == EntryStore.Status.NOT_GENERATED || getStatus() == EntryStore.Status.ATTEMPT_MIGRATION;
    }
}
