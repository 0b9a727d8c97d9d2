package broadcast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import app.receiver.ReceiverRegistrar;

/**
 * The receiver a ReceiverRegistrar registers; hands each broadcast to it.
 */
public final class RegistrarReceiver extends BroadcastReceiver {
    public final ReceiverRegistrar registrar;

    public RegistrarReceiver(ReceiverRegistrar registrar) {
        this.registrar = registrar;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        registrar.onReceive(intent);
    }
}
