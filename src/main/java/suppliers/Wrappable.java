/*
 * A Guava Supplier of Object, so PlainWrapper can memoize any Wrappable.
 */
package suppliers;

import com.google.common.base.Supplier;

public interface Wrappable extends Supplier<Object> {
}
