/*
 * Holds the builder DeliveryContext hands out. It adds priority and extras to the inherited name
 * and turns all three into a datatransport TransportContext.
 */
package delivery;

import com.google.android.datatransport.Priority;
import com.google.android.datatransport.runtime.TransportContext;

/**
 * The builder DeliveryContext.builder() returns.
 */
public final class DeliveryContextValue {
    public static final class Builder extends DeliveryContext.Builder {
        public Priority priority;
        public byte[] extras;

        @Override
        public TransportContext build() {
            // Reads the current field values on each call, so the builder can be changed and built
            // again to make another context.
            return TransportContext.builder().setBackendName(name).setPriority(priority).setExtras(extras).build();
        }
    }
}
