package installations;

import com.google.firebase.installations.FirebaseInstallationsException;

import entry.EntryStore;
import entry.InstallationEntry;
import listeners.IdChangeListener;
import platform.AppInstance;

import java.util.HashSet;

/**
 * The installation state and steps FidRegistrationTask runs (FirebaseInstallations keeps its own
 * private): the entry store, the clock, the ID listeners and the cached FID. registerFid registers
 * an entry with the server, refreshToken fetches a new auth token, onError and onResult report the
 * outcome.
 */
public abstract class InstallationsCore {
    /** Guards the stored entry within this process. */
    public static final Object LOCK = new Object();

    public final AppInstance app;
    public final EntryStore entryStore;
    public final Clock clock;
    public final HashSet<IdChangeListener> idListeners = new HashSet<>();
    public String cachedFid;

    protected InstallationsCore(AppInstance app, EntryStore entryStore, Clock clock) {
        this.app = app;
        this.entryStore = entryStore;
        this.clock = clock;
    }

    public abstract InstallationEntry registerFid(InstallationEntry entry) throws FirebaseInstallationsException;

    public abstract InstallationEntry refreshToken(InstallationEntry entry) throws FirebaseInstallationsException;

    public abstract void onError(Exception e);

    public abstract void onResult(InstallationEntry entry);
}
