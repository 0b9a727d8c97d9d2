/*
 * Dispatches a click by action to one of six screen behaviours: opening media after a permission
 * check in the main activity, closing a rename dialog, flipping switches on two different settings
 * screens, reloading or clearing the home screen's address, or opening the remove-ads screen. The
 * untyped target is cast in each branch to the type that branch needs.
 */
package app.listeners2;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.fragment.app.DialogFragment;

import app.dialog.RenameDialogFragment;
import app.home.HomeFragment;
import app.premium.RemoveAdsFragment;
import app.settings.SettingsFragment;
import kotlin.jvm.internal.Intrinsics;
import com.dorvetor.screenmirror.activity.MainActivity;
import com.dorvetor.screenmirror.web.utils.IntentActivity;
import androidx.core.app.ActivityCompat;
import permissions.dispatcher.PermissionUtils;
import ui.binding.BindingHolder;
import ui.binding.FragmentHomeBinding;
import ui.binding.SettingsBinding;

import java.util.Arrays;

/**
 * Dispatches by action as the other listeners do. Actions above 4 fall to the settings screen's
 * branch, which opens the remove-ads screen.
 */
public final class FeatureClickListener implements View.OnClickListener {

    /**
     * Fixed at construction; chooses the branch taken in onClick.
     */
    public final int action;
    public final Object target;

    public FeatureClickListener(Object target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0: {
                MainActivity mainActivity = (MainActivity) target;
                Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                String[] permissions =
                        com.google.android.play.core.assetpacks.AppFlags.MEDIA_PERMISSIONS;
                // Only the first two entries of the permission array are checked here, while the
                // request below passes the whole array.
                if (PermissionUtils.hasSelfPermissions(mainActivity, Arrays.copyOf(permissions, 2))) {
                    // When the permissions are held, the media screen opens at once; otherwise
                    // this click only requests them and opens nothing.
                    mainActivity.openMediaActivity();
                    return;
                } else {
                    // Request code 1 identifies this request when the activity receives the
                    // permission result.
                    ActivityCompat.requestPermissions(mainActivity, permissions, 1);
                    return;
                }
            }
            case 1: {
                DialogFragment dialogFragment = (RenameDialogFragment) target;
                Intrinsics.checkNotNullParameter(dialogFragment, "this$0");
                dialogFragment.dismiss();
                return;
            }
            case 2: {
                // This branch uses the websettings SettingsFragment, a different class from the
                // app.settings one used by action 4 and higher.
                websettings.SettingsFragment settingsFragment = (websettings.SettingsFragment) target;
                Intrinsics.checkNotNullParameter(settingsFragment, "this$0");
                SettingsBinding binding = settingsFragment.binding;
                Intrinsics.checkNotNull(binding);
                SwitchCompat toggle = binding.toggleSwitch;
                SettingsBinding binding2 = settingsFragment.binding;
                Intrinsics.checkNotNull(binding2);
                // Flips the switch, reading its state through a second null-checked read of the
                // binding.
                toggle.setChecked(!binding2.toggleSwitch.isChecked());
                return;
            }
            case 3: {
                HomeFragment homeFragment = (HomeFragment) target;
                Intrinsics.checkNotNullParameter(homeFragment, "this$0");
                // While browsing, the click reloads the current URL in the web view; otherwise it
                // clears the address text field.
                if (homeFragment.isBrowsing) {
                    FragmentHomeBinding homeBinding = homeFragment.binding;
                    Intrinsics.checkNotNull(homeBinding);
                    homeBinding.webView.loadUrl(homeFragment.currentUrl);
                } else {
                    TextView textView = homeFragment.autoCompleteTextView;
                    if (textView != null) {
                        textView.setText("");
                        return;
                    } else {
                        // Throws the Kotlin uninitialized-property exception when the text field
                        // was never assigned; the throw null after it is never reached.
                        Intrinsics.throwUninitializedProperty("autoCompleteTextView");
                        throw null;
                    }
                }
                return;
            }
            case 4: {
                SettingsFragment settingsFragment = (SettingsFragment) target;
                Intrinsics.checkNotNullParameter(settingsFragment, "this$0");
                BindingHolder holder = settingsFragment.binding;
                Intrinsics.checkNotNull(holder);
                // The holder's third slot is cast to SwitchCompat, so that slot must hold the
                // switch for this branch to work.
                SwitchCompat toggle = (SwitchCompat) holder.third;
                BindingHolder holder2 = settingsFragment.binding;
                Intrinsics.checkNotNull(holder2);
                toggle.setChecked(!((SwitchCompat) holder2.third).isChecked());
                return;
            }
            default: {
                SettingsFragment settingsFragment = (SettingsFragment) target;
                Intrinsics.checkNotNullParameter(settingsFragment, "this$0");
                // Builds the launch intent through IntentActivity's companion with the
                // RemoveAdsFragment class, from the fragment's context.
                settingsFragment.startActivity(IntentActivity.Companion.newIntent(settingsFragment.requireContext(), RemoveAdsFragment.class));
                return;
            }
        }
    }
}
