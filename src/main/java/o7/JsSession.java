package o7;

/** Ads SDK internal: a javascript session. */
public interface JsSession {
}
