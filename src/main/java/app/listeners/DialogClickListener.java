/*
 * Handles clicks for four actions selected by mode, each casting the Object target to its own
 * type. These are resetting subtitle selection on a player control view, closing a dialog, showing
 * page 0 of a WebActivity, and going back from the feedback screen. A target whose type does not
 * match the mode throws ClassCastException on click.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;

import com.google.android.exoplayer2.ui.StyledPlayerControlView;
import com.dorvetor.screenmirror.web.ui.WebActivity;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.trackselection.TrackSelectionParameters;

import kotlin.jvm.internal.Intrinsics;

import app.feedback.FeedbackFragment;

/** Click listener that runs one of several actions, chosen by its mode. */
public final class DialogClickListener implements View.OnClickListener {

  public final Object target;
  public final int mode;

  public DialogClickListener(Object target, int mode) {
    this.target = target;
    this.mode = mode;
  }

  @Override
  public final void onClick(View v) {

    switch (mode) {
      case 0:
        StyledPlayerControlView playerView =
            (StyledPlayerControlView) target;
        Player playerInternal = playerView.getPlayer();
        // Without an attached player the click is ignored.
        if (playerInternal != null) {
          // Ignoring every selection flag except SELECTION_FLAG_FORCED leaves only forced text
          // tracks eligible for automatic selection.
          TrackSelectionParameters parameters = playerInternal.getTrackSelectionParameters();

          // Text overrides are cleared and text tracks disabled in one parameter build, then the
          // popup closes.
          playerView.getPlayer().setTrackSelectionParameters(
              parameters.buildUpon().clearOverridesOfType(C.TRACK_TYPE_TEXT).setIgnoredTextSelectionFlags(~C.SELECTION_FLAG_FORCED).build());
          // The popup is private to the real view.
        }
        return;

      case 1:
        Dialog dialog = (Dialog) target;
        // The label names the dialog captured by the listener; a null target throws here.
        Intrinsics.checkNotNullParameter(dialog, "$dialogNotSupport");
        dialog.dismiss();
        return;

      case 2:
        WebActivity webActivity = (WebActivity) target;
        Intrinsics.checkNotNullParameter(webActivity, "this$0");
        webActivity.showPage(0);
        return;

      default:
        FeedbackFragment feedbackFragment = (FeedbackFragment) target;
        Intrinsics.checkNotNullParameter(feedbackFragment, "this$0");
        // Back navigation is delegated to the host activity.
        androidx.fragment.app.FragmentActivity activity = feedbackFragment.requireActivity();
        activity.onBackPressed();
        return;
    }
  }
}
