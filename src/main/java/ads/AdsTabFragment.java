package ads;

import androidx.fragment.app.Fragment;

import webview.WebViewCallbacks;

/**
 * An ad page shown as a browser tab; its buttons (PlayerControlClickListener kind 2,
 * TutorialClickListener kind 4) leave it and let the browser go forward.
 */
public final class AdsTabFragment extends Fragment {
    public static final int DEFAULT_ARG = 0;
    public WebViewCallbacks uiController;
}
