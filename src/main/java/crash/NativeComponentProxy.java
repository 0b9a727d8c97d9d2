package crash;

import java.util.concurrent.atomic.AtomicReference;

/** Holds the native component when it becomes available. */
public final class NativeComponentProxy {
    public final AtomicReference<NativeComponent> componentRef = new AtomicReference<>();
}
