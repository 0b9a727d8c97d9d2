/*
 * Resolves a pending FID result from the state of a persisted entry.
 */
package installations;

import entry.EntryStore;
import entry.InstallationEntry;
import tasks.AsyncResultSource;

public final class FidStateListener implements FidStateHandler {
    public final AsyncResultSource<String> tokenSource;

    public FidStateListener(AsyncResultSource<String> tokenSource) {
        this.tokenSource = tokenSource;
    }

    @Override
    public final boolean handleState(InstallationEntry persistedFid) {
        // UNREGISTERED, REGISTERED or errored entries complete the source with their FID and
        // return true. Any other status returns false and leaves the source pending.
        if ((persistedFid.getStatus() == EntryStore.Status.UNREGISTERED) || persistedFid.getStatus() == EntryStore.Status.REGISTERED || persistedFid.isErrored()) {
            this.tokenSource.complete(persistedFid.getFid());
            return true;
        }
        return false;
    }

    /**
     * Holds no state, so there is nothing to reset.
     */
    @Override
    public final void reset() {
    }
}
