package deferred;

import java.util.ArrayList;
import java.util.List;

import provider.EntryHandler;
import provider.ProviderEntry;

/** Forwards entries to the current delegate and keeps those given while the delegate is only queueing. */
public final class DeferredProxy {
    public EntryHandler delegate;
    public final List<ProviderEntry> pending = new ArrayList<>();
}
