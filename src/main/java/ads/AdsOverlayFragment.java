package ads;

import androidx.fragment.app.DialogFragment;

import webview.WebViewCallbacks;

/**
 * An ad shown over the browser; closing it (ControlMenuClickListener kind 2) lets the browser go
 * forward.
 */
public final class AdsOverlayFragment extends DialogFragment {
    public static final Companion COMPANION = new Companion();
    public WebViewCallbacks uiController;

    public static final class Companion {
    }
}
