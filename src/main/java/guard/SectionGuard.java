package guard;

import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

/** The event store's lock: runs a section as one critical section (datatransport's SynchronizationGuard). */
public interface SectionGuard extends SynchronizationGuard {
    /** A body run under the guard; compute is its work. */
    interface Section extends SynchronizationGuard.CriticalSection<Object> {
        Object compute();

        @Override
        default Object execute() {
            return compute();
        }
    }

    default Object run(SynchronizationGuard.CriticalSection<?> section) {
        return runCriticalSection(section);
    }
}
