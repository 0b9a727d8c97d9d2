/*
 * Holds two SwitchCompat views, toggle and toggleSwitch; only toggle is handed to the
 * BindingHolder constructor.
 */
package ui.binding;

import androidx.appcompat.widget.SwitchCompat;

/**
 * The settings screens' switches.
 */
public class SettingsBinding extends BindingHolder {
    public final SwitchCompat toggle;
    public final SwitchCompat toggleSwitch;

    public SettingsBinding(SwitchCompat toggle, SwitchCompat toggleSwitch) {
        super(toggle);
        this.toggle = toggle;
        this.toggleSwitch = toggleSwitch;
    }
}
