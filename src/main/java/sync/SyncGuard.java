package sync;

import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

/** datatransport's guard, as the work initializer names it. */
public interface SyncGuard {
    /** A body run under the guard. */
    interface Section extends SynchronizationGuard.CriticalSection<Object> {
    }
}
