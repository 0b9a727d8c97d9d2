package backend;

import com.google.android.datatransport.runtime.backends.BackendRegistry;

/** datatransport's backend registry, as the uploader factory names it. */
public interface BackendLookup extends BackendRegistry {
}
