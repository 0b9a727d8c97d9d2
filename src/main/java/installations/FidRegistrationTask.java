/*
 * Brings the stored installation entry up to date and reports the result. It reads the entry under
 * the static InstallationsCore.LOCK plus a cross-process lock. With both locks released, it either
 * registers the FID or refreshes its token, then writes the new entry back under the same locks.
 * Afterwards it tells ID listeners when the FID string changed, caches a registered FID, and hands
 * the outcome to onError or onResult. The entry is cast to SimpleInstallationEntry throughout, so
 * any other entry type fails with ClassCastException.
 */
package installations;

import android.text.TextUtils;

import com.google.firebase.installations.FirebaseInstallationsException;

import entry.EntryStore;
import entry.InstallationEntry;
import entry.SimpleInstallationEntry;
import listeners.IdChangeListener;
import platform.AppInstance;
import sync.ProcessLock;

import java.io.IOException;
import java.util.HashSet;
import java.util.Objects;

public final class FidRegistrationTask implements Runnable {
    public final InstallationsCore installations;
    /**
     * When true, a registered entry's token is refreshed even if it is still valid. The
     * constructor sets it false.
     */
    public final boolean forceRefresh;

    @Override
    public final void run() {
        InstallationsCore installations = this.installations;
        boolean forceRefresh = this.forceRefresh;
        Objects.requireNonNull(installations);
        Object lock = InstallationsCore.LOCK;
        InstallationEntry entry;
        synchronized (lock) {
            AppInstance app = installations.app;
            app.ensureActive();
            // acquire may return null, as the finally check allows, and then only the LOCK monitor
            // guards the read.
            ProcessLock processLock = ProcessLock.acquire(app.context);
            try {
                entry = installations.entryStore.readEntry();
            } finally {
                if (processLock != null) {
                    processLock.release();
                }
            }
        }
        InstallationEntry updated;
        try {
            // Errored or unregistered entries go through registerFid. All others keep their FID, and at most
            // their token changes.
            if (entry.isErrored() || ((SimpleInstallationEntry) entry).status == EntryStore.Status.UNREGISTERED) {
                // registerFid and refreshToken run outside both locks, so neither lock is held
                // while they work.
                updated = installations.registerFid(entry);
            } else {
                if (!forceRefresh) {
                    Clock clock = installations.clock;
                    Objects.requireNonNull(clock);
                    // the token is still good if it lives at least one more hour
                    boolean tokenExpiring = true;
                    // With createdAt 1000, expiresIn 3600 and a current time of 1000, 4600 >= 4600
                    // keeps the token. One second later it is refreshed. An empty token is always
                    // refreshed.
                    if (!TextUtils.isEmpty(((SimpleInstallationEntry) entry).authToken)
                            && ((SimpleInstallationEntry) entry).expiresIn + ((SimpleInstallationEntry) entry).createdAt
                                    >= clock.nowSeconds() + Clock.ONE_HOUR_SECONDS) {
                        tokenExpiring = false;
                    }
                    if (!tokenExpiring) {
                        // Returning here skips the write, the listener calls, cachedFid and both
                        // result callbacks.
                        return;
                    }
                }
                updated = installations.refreshToken(entry);
            }
        } catch (FirebaseInstallationsException e) {
            // A failed register or refresh is reported and nothing is written, so the previously
            // stored entry stays as it was.
            installations.onError(e);
            return;
        }
        synchronized (lock) {
            AppInstance app = installations.app;
            app.ensureActive();
            ProcessLock processLock = ProcessLock.acquire(app.context);
            try {
                installations.entryStore.writeEntry(updated);
            } finally {
                if (processLock != null) {
                    processLock.release();
                }
            }
        }
        // The listener set is guarded by the instance monitor, not LOCK. TextUtils.equals treats
        // two null FIDs as equal, so no listener is called in that case.
        synchronized (installations) {
            if (installations.idListeners.size() != 0
                    && !TextUtils.equals(((SimpleInstallationEntry) entry).fid, ((SimpleInstallationEntry) updated).fid)) {
                for (IdChangeListener listener : (HashSet<IdChangeListener>) installations.idListeners) {
                    listener.onIdChanged();
                }
            }
        }
        SimpleInstallationEntry updatedValue = (SimpleInstallationEntry) updated;
        // cachedFid takes only a registered FID. Other statuses leave it unchanged.
        if (updatedValue.status == EntryStore.Status.REGISTERED) {
            String fid = updatedValue.fid;
            synchronized (installations) {
                installations.cachedFid = fid;
            }
        }
        // Exactly one of onError or onResult receives the outcome.
        if (updated.isErrored()) {
            installations.onError(new FirebaseInstallationsException(FirebaseInstallationsException.Status.BAD_CONFIG));
        } else if (updated.isNotGenerated()) {
            installations.onError(new IOException("Installation ID could not be validated with the Firebase servers (maybe it was deleted). Firebase Installations will need to create a new Installation ID and auth token. Please retry your last request."));
        } else {
            installations.onResult(updated);
        }
    }

    public FidRegistrationTask(InstallationsCore installations) {
        this.installations = installations;
        forceRefresh = false;
    }
}
