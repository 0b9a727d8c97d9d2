/*
 * Lets one listener class serve two dialog buttons. The dialog and button index are ignored, and
 * the target is cast to the type its kind implies.
 */
package app.dialog;

import android.content.DialogInterface;
import android.webkit.HttpAuthHandler;


public final class PositiveClickListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final Object target;

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // kind 0 forwards to a dialog button, any other kind cancels an HTTP auth request
        switch (this.kind) {
            case 0:
                DialogItem item = (DialogItem) this.target;
                item.onClick();
                return;
            default:
                HttpAuthHandler httpAuthHandler = (HttpAuthHandler) this.target;
                // Cancelling the handler tells the WebView to end its pending authentication
                // request without credentials.
                httpAuthHandler.cancel();
                return;
        }
    }

    public PositiveClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }
}
