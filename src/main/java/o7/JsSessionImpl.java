package o7;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** Ads SDK internal: a javascript session and the event handlers it registered on its engine. */
public final class JsSessionImpl implements JsSession {
    public final List<Map.Entry<String, EventHandler>> handlers = new ArrayList<>();
    public final Engine engine;

    public JsSessionImpl(Engine engine) {
        this.engine = engine;
    }

    /** The javascript engine the handlers are registered on. */
    public interface Engine {
        void unregister(String event, EventHandler handler);
    }
}
