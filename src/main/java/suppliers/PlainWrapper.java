package suppliers;

import com.google.common.base.Supplier;
import com.google.common.base.Suppliers;

/**
 * Remembers the wrapped value after the first get.
 */
public class PlainWrapper implements Wrappable {
    private final Supplier<Object> memo;

    public PlainWrapper(Wrappable delegate) {
        this.memo = Suppliers.memoize(delegate);
    }

    @Override
    public Object get() {
        return memo.get();
    }
}
