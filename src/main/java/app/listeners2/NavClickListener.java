/*
 * Handles three click actions. It advances the tutorial pager one page past the count held in its
 * view model, and flips the browser view model's toggle. For any other action, it clears the
 * WebView cache from settings and confirms with a toast.
 */
package app.listeners2;

import android.view.View;
import android.webkit.WebView;
import android.widget.Toast;

import androidx.viewpager2.widget.ViewPager2;

import app.settings.SettingsFragment;
import app.viewmodel.CountViewModel;
import com.dorvetor.screenmirror.activity.TutorialActivity;
import com.dorvetor.screenmirror.web.ui.WebActivity;
import com.dorvetor.screenmirroring.miracast.sharescreen.R;
import kotlin.jvm.internal.Intrinsics;
import ui.binding.TutorialBinding;

public final class NavClickListener implements View.OnClickListener {
    public final int action;
    public final Object target;

    public NavClickListener(Object target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                TutorialActivity tutorialActivity = (TutorialActivity) this.target;
                Intrinsics.checkNotNullParameter(tutorialActivity, "this$0");
                TutorialBinding tutorialBinding = tutorialActivity.binding;
                if (tutorialBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ViewPager2 viewPager2 = tutorialBinding.viewPager;
                CountViewModel countViewModel = tutorialActivity.viewModel;
                if (countViewModel != null) {
                    Object count = countViewModel.count.getValue();
                    Intrinsics.checkNotNull(count);
                    // The pager target is the count plus one, e.g. count 2 moves to page 3; a null
                    // count makes checkNotNull throw.
                    viewPager2.setCurrentItem(((Number) count).intValue() + 1);
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                throw null;
            case 1:
                WebActivity webActivity = (WebActivity) this.target;
                Intrinsics.checkNotNullParameter(webActivity, "this$0");
                // Comparing against TRUE makes a null value count as false, so the first tap sets
                // the toggle to true.
                webActivity.getBrowserViewModel().toggleLiveData.setValue(!Intrinsics.areEqual(webActivity.getBrowserViewModel().toggleLiveData.getValue(), Boolean.TRUE));
                return;
            default:
                SettingsFragment settingsFragment = (SettingsFragment) this.target;
                Intrinsics.checkNotNullParameter(settingsFragment, "this$0");
                // A throwaway WebView is created only to call clearCache(true), which clears the
                // app-wide WebView cache including disk files, and is destroyed right after.
                WebView webView = new WebView(settingsFragment.requireActivity());
                webView.clearCache(true);
                webView.destroy();
                Toast.makeText(settingsFragment.requireActivity(), R.string.message_cache_cleared, Toast.LENGTH_SHORT).show();
                return;
        }
    }
}
