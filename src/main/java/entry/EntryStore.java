package entry;

/**
 * Where the installation entry is kept. Status is the entry's registration state.
 */
public interface EntryStore {
    InstallationEntry readEntry();

    void writeEntry(InstallationEntry entry);

    enum Status {
        ATTEMPT_MIGRATION, NOT_GENERATED, UNREGISTERED, REGISTERED, REGISTER_ERROR
    }
}
