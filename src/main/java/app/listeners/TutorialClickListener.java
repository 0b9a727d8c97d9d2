/*
 * Handles clicks for seven actions keyed by mode, each casting the Object target to the type it
 * needs. Mode 2 records that the tutorial was seen and replaces the tutorial screen with
 * MainActivity. Mode 3 dismisses a dialog, and mode 4 refreshes, pops the back stack and moves a
 * web view forward. Mode 5 builds and shows a settings dialog, mode 1 forwards to a wrapped
 * listener, and the default goes back from the download screen.
 */
package app.listeners;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import app.dialog.AdsEffectDialog;
import app.dialog.DialogUtilsKt;

import app.ui.DownloadFragment;

import ads.AdsTabFragment;

import com.google.android.exoplayer2.ui.StyledPlayerControlView;
import com.dorvetor.screenmirror.activity.MainActivity;
import com.dorvetor.screenmirror.activity.TutorialActivity;
import com.dorvetor.screenmirroring.miracast.sharescreen.R;

import kotlin.jvm.internal.Intrinsics;

import settings.SettingsDialogConfigurator;
import app.settings.SettingsFragment;

import webview.WebViewCallbacks;

/**
 * Click listener that runs one of several actions, chosen by its mode.
 */
public final class TutorialClickListener implements View.OnClickListener {

  public final Object target;
  public final int mode;

  public TutorialClickListener(Object target, int mode) {
    this.target = target;
    this.mode = mode;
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
        TutorialActivity tutorialActivity = (TutorialActivity) target;
        Intrinsics.checkNotNullParameter(tutorialActivity, "this$0");
        // Both the preferences file and the key are fixed strings, so any code that reads the flag
        // must use the same two names.
        SharedPreferences sharedPref = tutorialActivity.getSharedPreferences("FoodApp", Context.MODE_PRIVATE);
        Intrinsics.checkNotNullExpressionValue(sharedPref,
            "context.getSharedPrefere\u2026(PREF_NAME, PRIVATE_MODE)");

        // apply updates the in-memory preferences at once and writes to disk in the background, so
        // a later read in this process already sees true.
        sharedPref.edit().putBoolean("tutorial", true).apply();
        Intent intent = new Intent(tutorialActivity, MainActivity.class);
        tutorialActivity.startActivity(intent);
        // The transition override follows startActivity so it applies to that launch; finish then
        // removes the tutorial so back does not return to it.
        tutorialActivity.overridePendingTransition(R.anim.fad_in, R.anim.fad_out);
        tutorialActivity.finish();
        return;

      case 3:
        androidx.fragment.app.DialogFragment effectDialog = (AdsEffectDialog) target;
        Intrinsics.checkNotNullParameter(effectDialog, "this$0");
        effectDialog.dismiss();
        return;

      case 4:
        AdsTabFragment tabFragment = (AdsTabFragment) target;
        Intrinsics.checkNotNullParameter(tabFragment, "this$0");
        WebViewCallbacks uiController1 = tabFragment.uiController;
        if (uiController1 != null) {
          // The refresh runs first, then the pop, then going forward; uiController is read twice,
          // and a null on either read throws after the earlier steps have run.
          uiController1.onRefresh();
          FragmentManager fm = tabFragment.requireActivity().getSupportFragmentManager();
          fm.popBackStack();
          WebViewCallbacks uiController2 = tabFragment.uiController;
          if (uiController2 != null) {
            uiController2.onGoForward();
            return;
          }
          Intrinsics.throwUninitializedPropertyAccessException("uiController");
          throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("uiController");
        throw null;

      case 5:
        SettingsFragment settingsFragment = (SettingsFragment) target;

        Intrinsics.checkNotNullParameter(settingsFragment, "this$0");
        androidx.fragment.app.FragmentActivity activity = settingsFragment.requireActivity();
        SettingsDialogConfigurator configurator = new SettingsDialogConfigurator(settingsFragment);
        androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(activity);
        // The configurator fills the builder before show() is called.
        configurator.configure(builder, activity);
        // fitDialogWidth receives the dialog returned by show(), so it works on a dialog that is
        // already displayed.
        DialogUtilsKt.fitDialogWidth(activity, builder.show());

        return;

      default:
        DownloadFragment downloadFragment = (DownloadFragment) target;
        Intrinsics.checkNotNullParameter(downloadFragment, "this$0");
        androidx.fragment.app.FragmentActivity activity1 = downloadFragment.requireActivity();
        // Back navigation is delegated to the host activity.
        activity1.onBackPressed();
        break;
    }
  }
}
