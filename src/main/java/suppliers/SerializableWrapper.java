package suppliers;

import java.io.Serializable;

/**
 * PlainWrapper for a serializable value, itself serializable.
 */
public final class SerializableWrapper extends PlainWrapper implements Serializable {
    public SerializableWrapper(Wrappable delegate) {
        super(delegate);
    }
}
