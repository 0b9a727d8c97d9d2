/*
 * Contract for acting on a stored installation entry: handleState reports whether it acted, and
 * reset is a separate hook.
 */
package installations;

import entry.InstallationEntry;

public interface FidStateHandler {
    boolean handleState(InstallationEntry persistedFid);

    void reset();
}
