/*
 * One click listener class serves four unrelated buttons, selected by kind, with target holding
 * the matching object. Kind 0 steps the current WebActivity tab back, and kind 1 opens feedback
 * from a HelpFragment. Kind 2 shows or loads an AdsFragment interstitial. Any other kind toggles
 * play and pause on a CustomPlayerController.
 */
package webui;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageButton;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.dorvetor.screenmirror.web.ui.WebActivity;
import com.dorvetor.screenmirror.web.ui.player.widget.CustomPlayerController;
import com.dorvetor.screenmirror.web.utils.IntentActivity;
import com.dorvetor.screenmirroring.miracast.sharescreen.R;

import ads.AdsFragment;
import app.browser.client.TabState;
import app.feedback.FeedbackFragment;
import help.HelpFragment;

public final class MultiClickListener implements View.OnClickListener {
    public final int kind;
    /**
     * Its type must fit kind (WebActivity, HelpFragment, AdsFragment or CustomPlayerController),
     * or the cast throws ClassCastException.
     */
    public final Object target;

    public MultiClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                WebActivity webActivity = (WebActivity) this.target;
                TabState currentTab = webActivity.getTabController().currentTab;
                // Going back needs a current tab, history to go back to and a live WebView. If any
                // is missing, the click does nothing.
                if (currentTab != null && currentTab.canGoBack()) {
                    WebView webView = currentTab.webView;
                    if (webView != null) {
                        webView.goBack();
                    }
                }
                break;

            case 1:
                HelpFragment helpFragment = (HelpFragment) this.target;
                // Builds an intent for FeedbackFragment from the fragment's requireContext() and passes it to
                // startActivity.
                helpFragment.startActivity(IntentActivity.Companion.newIntent(helpFragment.requireContext(), FeedbackFragment.class));
                break;

            case 2:
                AdsFragment adsFragment = (AdsFragment) this.target;
                InterstitialAd interstitialAd = adsFragment.interstitialAd;
                // Shows the interstitial when one is held. Otherwise loadAd runs instead.
                if (interstitialAd != null) {
                    interstitialAd.show(adsFragment.requireActivity());
                    break;
                } else {
                    adsFragment.loadAd();
                    break;
                }

            default:
                CustomPlayerController customPlayerController = (CustomPlayerController) this.target;
                // The flag is flipped first and then drives the rest. Starting from false, it
                // becomes true, the button shows the pause icon and onPlaying runs. Starting from
                // true, the play icon shows and onPaused(true) runs.
                customPlayerController.playing = !customPlayerController.playing;
                boolean playing = customPlayerController.playing;
                customPlayerController.playing = playing;
                if (playing) {
                    ((ImageButton) customPlayerController.findCachedView(R.id.btnPlayPause)).setImageResource(R.drawable.ic_pause_video);
                    customPlayerController.onPlaying();
                    playing = true;
                } else {
                    ((ImageButton) customPlayerController.findCachedView(R.id.btnPlayPause)).setImageResource(R.drawable.ic_play_video);
                    customPlayerController.onPaused(true);
                    playing = false;
                }
                // playState takes the new flag before onPlayPause is called, so the listener can
                // read the updated state.
                customPlayerController.playState = playing;
                customPlayerController.getListener().onPlayPause();
                break;
        }
    }
}
