/*
 * Handles two navigation clicks: action 0 asks the main activity for storage permission through
 * its static helper, and any other action opens the help screen from settings through
 * IntentActivity's companion factory.
 */
package app.listeners2;

import android.view.View;

import app.settings.SettingsFragment;
import kotlin.jvm.internal.Intrinsics;
import com.dorvetor.screenmirror.activity.MainActivity;
import com.dorvetor.screenmirror.web.utils.IntentActivity;
import help.HelpFragment;

public final class NavigationClickListener implements View.OnClickListener {

    /**
     * 0 selects the permission branch; any other value selects the help branch.
     */
    public final int action;
    public final Object target;

    public NavigationClickListener(Object target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0: {
                // This branch has no null check; the cast target goes straight to the static
                // helper.
                MainActivity.requestStoragePermission((MainActivity) target);
                return;
            }
            default: {
                SettingsFragment settingsFragment = (SettingsFragment) target;
                Intrinsics.checkNotNullParameter(settingsFragment, "this$0");
                settingsFragment.startActivity(IntentActivity.Companion.newIntent(settingsFragment.requireContext(), HelpFragment.class));
                return;
            }
        }
    }
}
