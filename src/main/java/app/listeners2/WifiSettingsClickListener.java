/*
 * Closes the network dialog and opens the system Wi-Fi settings screen in a new task, printing
 * instead of throwing any error along the way.
 */
package app.listeners2;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import com.dorvetor.screenmirror.activity.MainActivity;

public final class WifiSettingsClickListener implements View.OnClickListener {

    public final Dialog dialog;
    public final MainActivity activity;

    public WifiSettingsClickListener(Dialog dialog, MainActivity activity) {
        this.dialog = dialog;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        Dialog dialog = this.dialog;
        Context context = this.activity;
        Intrinsics.checkNotNullParameter(dialog, "$dialogNetwork");
        Intrinsics.checkNotNullParameter(context, "this$0");
        try {
            dialog.dismiss();
            Intent intent = new Intent("android.settings.WIFI_SETTINGS");
            // Together with NEW_TASK, CLEAR_TASK starts the settings screen in a fresh task,
            // clearing any existing task for it first.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            // If dismiss or startActivity throws, such as when no screen handles the Wi-Fi
            // settings action, the error is printed and the click ends.
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
