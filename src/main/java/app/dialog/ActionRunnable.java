package app.dialog;

import android.widget.Toast;

import app.settings.SettingsFragment;
import io.reactivex.functions.Action;
import com.dorvetor.screenmirroring.miracast.sharescreen.R;
import webview.WebViewCallbacks;

/**
 * Kind 0 needs a WebViewCallbacks target and goes back; any other kind needs a SettingsFragment
 * and passes message_clear_history along.
 */
public final class ActionRunnable implements Action {
    public final int kind;
    public final Object target;

    public ActionRunnable(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                ((WebViewCallbacks) this.target).onGoBack();
                return;
            default:
                SettingsFragment settingsFragment = (SettingsFragment) this.target;
                Toast.makeText(settingsFragment.requireActivity(), R.string.message_clear_history, Toast.LENGTH_SHORT).show();
                return;
        }
    }

}
