/*
 * Dialog button handler that opens the system app-details settings screen for this app's own
 * package. The screen is addressed with a package URI built from the fragment's context.
 */
package app.ui;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;


public final class OpenAppSettingsListener implements android.content.DialogInterface.OnClickListener {
   public final VideoDownloadFragment fragment;

   public OpenAppSettingsListener(VideoDownloadFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void onClick(DialogInterface dialog, int which) {
      Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
      // fromParts with a null fragment gives a URI of the form package:name.
      intent.setData(Uri.fromParts("package", fragment.requireContext().getPackageName(), (String)null));
      fragment.startActivity(intent);
   }
}
