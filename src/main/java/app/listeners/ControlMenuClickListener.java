/*
 * Dispatches one View click to one of six actions, chosen by the mode fixed at construction, on a
 * target held as a plain Object. Each branch casts the target to the type that branch expects, so
 * a mode paired with the wrong target type throws ClassCastException at click time. Mode 0 resets
 * the audio track choice on a player control view. Modes 1 and 4 route back navigation. Mode 2
 * closes an overlay and moves the web view forward, mode 3 asks before clearing history, and any
 * other mode leaves edit mode on the download screen.
 */
package app.listeners;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.google.android.exoplayer2.ui.StyledPlayerControlView;
import com.dorvetor.screenmirror.web.ui.player.widget.CustomPlayerController;
import com.dorvetor.screenmirroring.miracast.sharescreen.R;

import app.ui.DownloadFragment;
import app.ui.DownloadPagerAdapter;
import app.ui.VideoDownloadFragment;

import ads.AdsOverlayFragment;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.Player;

import com.google.android.exoplayer2.trackselection.TrackSelectionParameters;

import kotlin.jvm.internal.Intrinsics;

import help.HelpFragment;

import app.settings.SettingsFragment;

import ui.binding.MainTabsBinding;

import webview.WebViewCallbacks;

import app.dialog.DialogItem;
import app.dialog.DialogUtilsKt;

import settings.ClearHistoryClickListener;
import settings.CancelClickListener;
import settings.NullDialogCallback;

public final class ControlMenuClickListener implements View.OnClickListener {

  /**
   * Untyped so one class can serve every mode; its runtime type must match what the branch for the
   * mode casts it to.
   */
  public final Object target;
  public final int mode;

  public ControlMenuClickListener(Object target, int mode) {
    this.mode = mode;
    this.target = target;
  }

  @Override
  public final void onClick(View v) {
    switch (mode) {
      case 0:
        StyledPlayerControlView playerView = (StyledPlayerControlView) target;
        Player playerInternal = playerView.getPlayer();
        // With no player attached the click does nothing; the second getPlayer call below relies
        // on the same player still being attached.
        if (playerInternal != null) {
          TrackSelectionParameters parameters = playerInternal.getTrackSelectionParameters();
          Player player = playerView.getPlayer();
          // Audio track overrides are cleared and audio is re-enabled before the label switches
          // to auto and the popup closes.
          player.setTrackSelectionParameters(parameters.buildUpon().clearOverridesOfType(C.TRACK_TYPE_AUDIO).setTrackTypeDisabled(C.TRACK_TYPE_AUDIO, false).build());
          // The label and the popup are private to the real view, which updates the label itself
          // on the track change.
          String autoLabel = playerView.getResources().getString(R.string.exo_track_selection_auto);
        }
        return;
      case 1:
        HelpFragment helpFragment = (HelpFragment) target;
        // Throws NullPointerException naming the captured receiver if the target is null, before
        // anything else runs.
        Intrinsics.checkNotNullParameter(helpFragment, "this$0");
        androidx.fragment.app.FragmentActivity activity = helpFragment.requireActivity();
        // Delegates to the activity's back handling, so whatever back does there is the result of
        // the click.
        activity.onBackPressed();
        return;
      case 2:
        AdsOverlayFragment overlayFragment = (AdsOverlayFragment) target;
        Intrinsics.checkNotNullParameter(overlayFragment, "this$0");
        // The overlay is dismissed before uiController is read, so if the controller was never set
        // the dismiss has already happened when the exception below is thrown.
        overlayFragment.dismiss();
        WebViewCallbacks uiController = overlayFragment.uiController;
        if (uiController != null) {
          uiController.onGoForward();
          return;
        }
        // Reached only when uiController is null; the helper throws, and the throw null exists
        // only to satisfy flow analysis.
        Intrinsics.throwUninitializedPropertyAccessException("uiController");
        throw null;
      case 3:
        SettingsFragment settingsFragment = (SettingsFragment) target;
        Intrinsics.checkNotNullParameter(settingsFragment, "this$0");
        androidx.fragment.app.FragmentActivity activity1 = settingsFragment.requireActivity();
        // Shows a two-button message dialog where yes runs a ClearHistoryClickListener bound to
        // this fragment and no uses the shared CancelClickListener; the null argument and
        // NullDialogCallback.INSTANCE fill the remaining parameters.
        DialogUtilsKt.showMessageDialog(activity1, R.string.title_clear_history,
            R.string.dialog_history, null,
            new DialogItem(R.string.yes, new ClearHistoryClickListener(settingsFragment))
            , new DialogItem(R.string.no, CancelClickListener.INSTANCE),
            NullDialogCallback.INSTANCE);
        return;
      case 4:
        CustomPlayerController controller = (CustomPlayerController) target;
        Intrinsics.checkNotNullParameter(controller, "this$0");
        // The controller's listener is dereferenced directly, so getListener returning null would
        // throw here.
        controller.getListener().onBack();
        return;
      default:
        DownloadFragment downloadFragment = (DownloadFragment) target;
        Intrinsics.checkNotNullParameter(downloadFragment, "this$0");
        DownloadPagerAdapter mDownloadPagerAdapter = downloadFragment.downloadPagerAdapter;
        // A null adapter means the property was never initialised, and that branch throws instead
        // of skipping the reset.
        if (mDownloadPagerAdapter != null) {
          MainTabsBinding binding = downloadFragment._binding;
          Intrinsics.checkNotNull(binding);
          // Only the page currently shown in the ViewPager is reset; other pages keep their edit
          // and selection state.
          Fragment fragment = mDownloadPagerAdapter.getFragment(binding.viewPager.getCurrentItem());
          // A page of another type, or a null result, is skipped, but the toolbars below still
          // switch.
          if (fragment instanceof VideoDownloadFragment) {
            VideoDownloadFragment videoFragment = (VideoDownloadFragment) fragment;
            videoFragment.setEditMode(false);
            videoFragment.setSelectAll(false);
          }
          // _binding is re-read and null-checked before each use, so a click while it is null
          // throws.
          MainTabsBinding binding1 = downloadFragment._binding;
          Intrinsics.checkNotNull(binding1);
          // Shows the top toolbar and removes the bottom one from layout with GONE rather than
          // INVISIBLE, so it takes no space.
          binding1.toolbarTop.setVisibility(View.VISIBLE);
          MainTabsBinding binding2 = downloadFragment._binding;
          Intrinsics.checkNotNull(binding2);
          binding2.toolbarBottom.setVisibility(View.GONE);
        } else {
          Intrinsics.throwUninitializedPropertyAccessException("downloadPagerAdapter");
          throw null;
        }
        return;
    }
  }
}
