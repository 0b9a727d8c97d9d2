/*
 * A single enum instance whose get reads SettingsHolder.current afresh on each call.
 */
package suppliers;

import flags.Settings;
import flags.SettingsHolder;

public enum ConfigHolder {
    INSTANCE;

    public Settings get() {
        return SettingsHolder.current;
    }
}
