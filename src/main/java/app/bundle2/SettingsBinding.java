package app.bundle2;

import android.view.View;

import androidx.appcompat.widget.SwitchCompat;

/**
 * The settings screen's binding as its native-ad callback reads it: the frame of the ad template.
 */
public class SettingsBinding extends ui.binding.SettingsBinding {
    public final View frame;

    public SettingsBinding(SwitchCompat toggle, View frame) {
        super(toggle, toggle);
        this.frame = frame;
    }
}
