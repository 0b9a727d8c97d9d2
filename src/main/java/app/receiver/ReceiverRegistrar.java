/*
 * Shares one broadcast receiver among subscribers. The receiver is registered with the context
 * only while the registrar is active or has listeners, and unregistered once neither holds.
 * Subclasses handle delivered intents in onReceive. updateRegistration has to be called after
 * active or listeners change for the registration to follow.
 */
package app.receiver;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import java.util.HashSet;

import broadcast.RegistrarReceiver;

import stream.StreamListener;

public abstract class ReceiverRegistrar {
    public final StreamListener callback;
    public final IntentFilter filter;
    public final Context context;
    public final HashSet listeners = new HashSet();
    /**
     * Null while unregistered; updateRegistration checks it so the receiver is never registered
     * twice.
     */
    public RegistrarReceiver receiver = null;
    public volatile boolean active = false;

    public ReceiverRegistrar(StreamListener callback, IntentFilter filter, Context context) {
        this.callback = callback;
        this.filter = filter;
        // Prefers the application context, falling back to the given context when
        // getApplicationContext returns null.
        Context appContext = context.getApplicationContext();
        this.context = appContext != null ? appContext : context;
    }

    // Keeps the receiver registered only while active or while listeners exist
    public final void updateRegistration() {
        if ((this.active || !this.listeners.isEmpty()) && this.receiver == null) {
            RegistrarReceiver newReceiver = new RegistrarReceiver(this);
            this.receiver = newReceiver;
            this.context.registerReceiver(newReceiver, this.filter);
        }
        if (!this.active && this.listeners.isEmpty()) {
            RegistrarReceiver oldReceiver = this.receiver;
            if (oldReceiver != null) {
                this.context.unregisterReceiver(oldReceiver);
                // Cleared so that a later activation creates and registers a fresh receiver.
                this.receiver = null;
            }
        }
    }

    public abstract void onReceive(Intent intent);
}
