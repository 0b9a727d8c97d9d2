package delivery;

/**
 * Builds a datatransport TransportContext: the backend name, then (on DeliveryContextValue.Builder)
 * the priority and extras.
 */
public abstract class DeliveryContext {
    public static Builder builder() {
        return new DeliveryContextValue.Builder();
    }

    public abstract static class Builder {
        public String name;

        public Builder setName(String name) {
            this.name = name;
            return this;
        }

        public abstract com.google.android.datatransport.runtime.TransportContext build();
    }
}
