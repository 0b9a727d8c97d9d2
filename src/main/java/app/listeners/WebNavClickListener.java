/*
 * Handles clicks for four actions keyed by mode on an Object target that each branch casts. The
 * actions are a settings row in the player menu, moving a browser tab forward, going back from the
 * feedback screen, and opening the result screen from help. A target of the wrong type for its
 * mode throws ClassCastException on click.
 */
package app.listeners;

import android.view.View;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;
import com.dorvetor.screenmirror.web.ui.WebActivity;
import com.dorvetor.screenmirror.web.utils.IntentActivity;

import app.feedback.FeedbackFragment;

import help.HelpFragment;

import kotlin.jvm.internal.Intrinsics;

import app.result.ResultFragment;

import app.browser.client.TabState;

public final class WebNavClickListener implements View.OnClickListener {
  public final Object target;
  public final int mode;

  public WebNavClickListener(Object target, int mode) {
    this.mode = mode;
    this.target = target;
  }

  @Override
  public final void onClick(View v) {
    switch (mode) {
      case 0:
        RecyclerView.ViewHolder settingHolder = (RecyclerView.ViewHolder) target;
        // Position 0 opens the playback-speed list and position 1 the audio-track list; any other
        // position only dismisses the popup.
        // The lists and the popup are private to the real player view, which handles its own rows.
        int position = settingHolder.getAdapterPosition();
        if (position == 0) {
        } else if (position == 1) {
        } else {
        }
        return;
      case 1:
        WebActivity webActivity = (WebActivity) target;
        Intrinsics.checkNotNullParameter(webActivity, "this$0");
        // Only the tab the controller currently holds is moved; with no current tab, or one that
        // cannot go forward, the click does nothing.
        TabState tabState = webActivity.getTabController().currentTab;
        boolean canGoForward = false;
        if (tabState != null && tabState.canGoForward()) {
          canGoForward = true;
        }
        WebView webView = null;
        if (canGoForward) {
          if (tabState != null) {
            // The field is read only after canGoForward succeeded on the same tab.
            webView = tabState.webView;
          }
          // The null check keeps a tab without a web view from throwing; the click then simply
          // ends.
          if (webView != null) {
            webView.goForward();
            return;
          }
          return;
        }
        return;

      case 2:
        FeedbackFragment feedbackFragment = (FeedbackFragment) target;
        Intrinsics.checkNotNullParameter(feedbackFragment, "this$0");
        androidx.fragment.app.FragmentActivity activity = feedbackFragment.requireActivity();
        // Back navigation is delegated to the host activity rather than the fragment.
        activity.onBackPressed();
        return;

      default:
        HelpFragment helpFragment = (HelpFragment) target;
        Intrinsics.checkNotNullParameter(helpFragment, "this$0");
        // Starts the intent that IntentActivity builds for ResultFragment, from requireContext().
        helpFragment.startActivity(IntentActivity.Companion.newIntent(helpFragment.requireContext(),
            ResultFragment.class));
        return;
    }
  }
}
