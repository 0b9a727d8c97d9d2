/*
 * Routes a click by mode. Mode 1 forwards it unchanged to a wrapped listener, and mode 2 pops the
 * activity's back stack and then moves the web view forward. Any mode above 2 sends back
 * navigation to the settings screen's activity, while mode 0 only casts its target.
 */
package app.listeners;

import android.view.View;

import androidx.fragment.app.FragmentManager;

import ads.AdsTabFragment;

import com.google.android.exoplayer2.ui.StyledPlayerControlView;

import kotlin.jvm.internal.Intrinsics;

import app.settings.SettingsFragment;

import webview.WebViewCallbacks;

public final class PlayerControlClickListener implements View.OnClickListener {
  public final Object target;
  public final int mode;


  public PlayerControlClickListener(Object target, int mode) {
    this.mode = mode;
    this.target = target;
  }

  @Override
  public final void onClick(View v) {
    switch (mode) {
      case 0:
        // The view's own handler for this click is private to it; the real view wires it itself.
        StyledPlayerControlView playerView = (StyledPlayerControlView) target;
        break;
      case 1:
        ((View.OnClickListener) target).onClick(v);
        break;
      case 2:
        AdsTabFragment tabFragment = (AdsTabFragment) target;
        Intrinsics.checkNotNullParameter(tabFragment, "this$0");
        FragmentManager fm = tabFragment.requireActivity().getSupportFragmentManager();
        // The pop is requested before the controller check, so a missing uiController throws only
        // after the back stack change has already been queued.
        fm.popBackStack();
        WebViewCallbacks uiController = tabFragment.uiController;
        if (uiController != null) {
          uiController.onGoForward();
          return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("uiController");
        throw null;

      default:
        SettingsFragment settingsFragment = (SettingsFragment) target;
        Intrinsics.checkNotNullParameter(settingsFragment, "this$0");
        // Back navigation goes through the activity, not the fragment.
        settingsFragment.requireActivity().onBackPressed();
        break;
    }
  }
}
