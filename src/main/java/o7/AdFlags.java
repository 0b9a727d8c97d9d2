package o7;

import com.google.common.base.Supplier;
import com.google.common.base.Suppliers;

/** Ads SDK internal: feature flags (off unless set). */
public final class AdFlags {
    public static final Supplier<Object> listenerFlag = Suppliers.ofInstance(Boolean.FALSE);
}
