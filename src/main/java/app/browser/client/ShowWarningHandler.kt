/*
 * Handles a request by showing a warning dialog that cannot be cancelled, instead of loading right
 * away. Open passes this handler, the view and the headers to LoadUrlClickListener, and any
 * dismissal passes them to HeaderDismissListener. Cancel has no click action and only closes the
 * dialog.
 */
package app.browser.client

import android.app.Activity
import android.webkit.WebView
import androidx.appcompat.app.AlertDialog
import app.dialog.fitDialogWidth
import com.dorvetor.screenmirroring.miracast.sharescreen.R

class ShowWarningHandler(
    @JvmField val url: String,
    val activity: Activity,
    @JvmField val homePageInitializer: HomePageInitializer
) : WebRequestHandler {
    override fun handle(view: WebView, headers: Map<String, String>) {
        val builder = AlertDialog.Builder(activity)
            .setTitle(R.string.title_warning)
            .setMessage(R.string.message_blocked_local)
            .setCancelable(false)
            .setOnDismissListener(HeaderDismissListener(this, view, headers))
            .setNegativeButton(android.R.string.cancel, null)
            .setPositiveButton(
                R.string.action_open,
                LoadUrlClickListener(this, view, headers),
            )
        // show() returns the displayed dialog, so fitDialogWidth sizes the dialog only after it
        // appears.
        fitDialogWidth(builder.context, builder.show())
    }
}
