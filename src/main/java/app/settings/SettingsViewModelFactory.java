package app.settings;

import javax.inject.Provider;

/**
 * Builds a new SettingsViewModel on each get(); InstanceHolder shares one factory.
 */
public final class SettingsViewModelFactory implements Provider {
    @Override
    public final SettingsViewModel get() {
        return new SettingsViewModel();
    }

    public static final class InstanceHolder {
        public static final SettingsViewModelFactory INSTANCE = new SettingsViewModelFactory();
    }
}
