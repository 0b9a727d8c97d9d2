/*
 * Dispatches a click by action among six behaviours: closing a network dialog, saving a screenshot
 * preview of the current browser tab before opening a panel, closing a video-info sheet, flipping
 * the first feedback toggle, closing the history fragment, or opening another app by package id
 * from the paste-link screen. The untyped target is cast in each branch to the type that branch
 * expects.
 */
package app.listeners2;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.util.Log;
import android.view.View;
import android.widget.CompoundButton;

import androidx.fragment.app.DialogFragment;

import app.browser.client.TabInfo;
import app.browser.client.TabState;
import app.bitmap.ImageLoader;
import app.core.FileSizeFormatter;
import app.dialog.VideoInfoBottomSheet;
import app.feedback.FeedbackFragment;
import async.BackgroundTask;
import bitmap.BitmapKt;
import cache.ScreenshotCacheAction;
import kotlin.jvm.internal.Intrinsics;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.dorvetor.screenmirror.web.ui.WebActivity;
import history.ui.HistoryFragment;
import ui.binding.FragmentFeedbackBinding;
import ui.buzzpaste.BuzzPasteLinkFragment;
import webui.MainViewModel;

import java.util.Objects;

public final class MiscActionClickListener implements View.OnClickListener {

    /**
     * 0 to 4 have their own branches; any other value runs the package-opening branch.
     */
    public final int action;
    public final Object target;

    public MiscActionClickListener(Object target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0: {
                Dialog dialog = (Dialog) target;
                Intrinsics.checkNotNullParameter(dialog, "$dialogNetwork");
                dialog.dismiss();
                return;
            }
            case 1: {
                WebActivity webActivity = (WebActivity) target;
                Intrinsics.checkNotNullParameter(webActivity, "this$0");
                MainViewModel viewModel = webActivity.mainViewModel;
                // The view model must be set before this click; otherwise the Kotlin
                // uninitialized-property exception is thrown and no panel opens.
                if (viewModel == null) {
                    Intrinsics.throwUninitializedProperty("mainViewModel");
                    throw null;
                }
                View rootView = webActivity.getWindow().getDecorView().getRootView();
                Intrinsics.checkNotNullExpressionValue(rootView, "this.window.decorView.rootView");
                // Both reads take the same currentTab; capture runs only when a tab exists and its
                // id is non-null.
                TabState tabState = webActivity.getTabManager().currentTab;
                TabState currentTab = webActivity.getTabManager().currentTab;
                String tabId = currentTab != null ? currentTab.getTabId() : null;
                if (tabId != null && tabState != null) {
                    try {
                        // The drawing cache is enabled only around the capture, and the bitmap is
                        // made from it before it is disabled again.
                        rootView.setDrawingCacheEnabled(true);
                        Bitmap createBitmap = Bitmap.createBitmap(rootView.getDrawingCache());
                        rootView.setDrawingCacheEnabled(false);
                        TabInfo tabInfo = tabState.info;
                        Objects.requireNonNull(tabInfo);
                        // The tab's preview gets a padded version, while the unpadded bitmap is
                        // what the cache request below receives.
                        tabInfo.preview = createBitmap != null ? BitmapKt.addPadding(createBitmap) : null;
                        ImageLoader imageLoader = viewModel.imageLoader;
                        Intrinsics.checkNotNullExpressionValue(createBitmap, "bmp");
                        Objects.requireNonNull(imageLoader);
                        ScreenshotCacheAction request = new ScreenshotCacheAction(tabId, imageLoader, createBitmap);
                        // Caching runs as a background task on the view model's scheduler, so the
                        // click does not wait for it to finish.
                        new BackgroundTask(request).runOn(viewModel.scheduler).start();
                    } catch (Exception e) {
                        // Any exception during capture or scheduling ends up here and is logged,
                        // and the panel below still opens.
                        Log.e("MainViewModel", "cacheScreenShot " + e);
                    }
                }
                // Runs whether or not a screenshot was taken, including when there is no current
                // tab.
                webActivity.showPanel(1);
                return;
            }
            case 2: {
                BottomSheetDialogFragment bottomSheet = (VideoInfoBottomSheet) target;
                Intrinsics.checkNotNullParameter(bottomSheet, "this$0");
                bottomSheet.dismiss();
                return;
            }
            case 3: {
                FeedbackFragment feedbackFragment = (FeedbackFragment) target;
                Intrinsics.checkNotNullParameter(feedbackFragment, "this$0");
                FragmentFeedbackBinding binding = feedbackFragment.binding;
                Intrinsics.checkNotNull(binding);
                CompoundButton toggle = binding.firstToggle;
                FragmentFeedbackBinding binding2 = feedbackFragment.binding;
                Intrinsics.checkNotNull(binding2);
                toggle.setChecked(!binding2.firstToggle.isChecked());
                return;
            }
            case 4: {
                // HistoryFragment is handled as a DialogFragment here, so this click closes it.
                DialogFragment dialogFragment = (HistoryFragment) target;
                Intrinsics.checkNotNullParameter(dialogFragment, "this$0");
                dialogFragment.dismiss();
                return;
            }
            default: {
                BuzzPasteLinkFragment buzzPasteLinkFragment = (BuzzPasteLinkFragment) target;
                Intrinsics.checkNotNullParameter(buzzPasteLinkFragment, "this$0");
                // Opens the app with this fixed package id through FileSizeFormatter.openPackage,
                // using the fragment's context.
                FileSizeFormatter.openPackage(buzzPasteLinkFragment.requireContext(), "com.ss.android.article.topbuzzvideo");
                return;
            }
        }
    }
}
