package installations;

import com.google.firebase.installations.FirebaseInstallationsException;

import entry.EntryStore;
import entry.InstallationEntry;
import listeners.IdChangeListener;
import platform.AppInstance;

import java.util.HashSet;

/**
 * The installation state and steps FidRegistrationTask runs (FirebaseInstallations keeps its own
 * private): the entry store, the clock, the ID listeners and the cached FID. g registers an entry
 * with the server, a fetches a new auth token, h and i report the outcome.
 */
public abstract class InstallationsCore {
    /** Guards the stored entry within this process. */
    public static final Object m = new Object();

    public final AppInstance a;
    public final EntryStore c;
    public final Clock d;
    public final HashSet<IdChangeListener> k = new HashSet<>();
    public String j;

    protected InstallationsCore(AppInstance a, EntryStore c, Clock d) {
        this.a = a;
        this.c = c;
        this.d = d;
    }

    public abstract InstallationEntry g(InstallationEntry entry) throws FirebaseInstallationsException;

    public abstract InstallationEntry a(InstallationEntry entry) throws FirebaseInstallationsException;

    public abstract void h(Exception e);

    public abstract void i(InstallationEntry entry);
}
