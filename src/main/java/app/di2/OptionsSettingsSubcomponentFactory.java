/*
 * Makes an OptionsSettingsSubcomponent over the app component. A null seed throws
 * NullPointerException; any other seed is accepted here and only checked by the cast in inject.
 */
package app.di2;

import dagger.android.AndroidInjector;

public final class OptionsSettingsSubcomponentFactory implements AndroidInjector.Factory {

    public final AppComponentImpl appComponent;

    public OptionsSettingsSubcomponentFactory(AppComponentImpl appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public final AndroidInjector create(Object seedInstance) {
        if (seedInstance == null) {
            throw new NullPointerException();
        }

        return new OptionsSettingsSubcomponent(appComponent);
    }
}
