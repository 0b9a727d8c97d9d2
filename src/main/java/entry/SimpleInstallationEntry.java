package entry;

/**
 * An installation entry: FID, state, and the auth token with its lifetime in seconds.
 */
public final class SimpleInstallationEntry implements InstallationEntry {
    public String fid;
    public EntryStore.Status status;
    public String authToken;
    public long expiresIn;
    public long createdAt;

    @Override
    public EntryStore.Status getStatus() {
        return status;
    }

    @Override
    public String getFid() {
        return fid;
    }
}
