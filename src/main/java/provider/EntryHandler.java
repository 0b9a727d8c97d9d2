package provider;

/** Takes the entries (breadcrumb handlers) a crash-report source registers. */
public interface EntryHandler {
    void addEntry(ProviderEntry entry);
}
