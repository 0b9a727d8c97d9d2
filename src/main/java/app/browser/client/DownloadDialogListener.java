package app.browser.client;

import android.content.DialogInterface;

import kotlin.jvm.internal.Intrinsics;

/**
 * The url and name are captured when the dialog is built.
 */
public final class DownloadDialogListener implements DialogInterface.OnClickListener {
    public final DownloadController tab;
    public final String url;
    public final String name;

    public DownloadDialogListener(DownloadController tab, String url, String name) {
        this.tab = tab;
        this.url = url;
        this.name = name;
    }

    /**
     * Only the positive button acts. Negative and neutral clicks fall
     * through and do nothing.
     */
    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The positive button requires the download handler to have been set
        if (which == DialogInterface.BUTTON_POSITIVE && this.tab.downloadHandler == null) {
            Intrinsics.throwUninitializedPropertyAccessException("downloadHandler");
            throw null;
        }
    }
}
