package contextcompat;

import android.content.Context;

import androidx.core.content.ContextCompat;

/**
 * ContextCompat's permission check, under the name MediaActivity calls.
 */
public final class ContextHelper {
    public static int checkSelfPermission(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission);
    }
}
