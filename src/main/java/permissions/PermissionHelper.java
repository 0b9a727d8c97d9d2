package permissions;

import android.content.Context;

import permissions.dispatcher.PermissionUtils;

/** Whether every one of the permissions is granted. */
public final class PermissionHelper {
    public static boolean hasPermissions(Context context, String[] permissions) {
        return PermissionUtils.hasSelfPermissions(context, permissions);
    }
}
