package toast;

import android.content.Context;
import android.widget.Toast;

import webui.CustomToast;

public final class ToastHelper {
    // The app's toast (see CustomToast.create): 1 success, 2 warning.
    public static Toast makeText(Context context, String msg, int type) {
        return CustomToast.create(context, msg, type);
    }
}
