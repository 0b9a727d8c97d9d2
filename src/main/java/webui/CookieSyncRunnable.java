/*
 * Completion callback with two actions chosen by kind. Kind 0 copies the activity's accept-cookie
 * preference into the app-wide CookieManager. Any other kind calls onNewTab on a WebViewCallbacks
 * target.
 */
package webui;

import android.webkit.CookieManager;

import com.dorvetor.screenmirror.web.ui.WebActivity;

import reactive.CompletionAction;
import preferences.UserPreferences;
import webview.WebViewCallbacks;

public final class CookieSyncRunnable implements CompletionAction {
    public final int kind;
    public final Object target;

    public CookieSyncRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                WebActivity webActivity = (WebActivity) this.target;
                // CookieManager.getInstance returns the one manager shared by every WebView in the
                // app, so the setting applies to all tabs.
                CookieManager cookieManager = CookieManager.getInstance();
                UserPreferences preferences = webActivity.getPreferences();
                cookieManager.setAcceptCookie(preferences.getAcceptCookie());
                return;

            default:
                ((WebViewCallbacks) this.target).onNewTab();
                return;
        }
    }
}
