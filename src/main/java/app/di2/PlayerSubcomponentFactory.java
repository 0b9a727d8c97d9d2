/*
 * Checks that the seed is a non-null PlayerFragment, then returns a lambda injector bound to the
 * app component.
 */
package app.di2;

import app.player.PlayerFragment;
import dagger.android.AndroidInjector;
import java.util.Objects;

/**
 * Factory for PlayerFragment. Its injector sets only the injector field.
 */
public final class PlayerSubcomponentFactory implements AndroidInjector.Factory {
    public final AppComponentImpl appComponent;

    public PlayerSubcomponentFactory(AppComponentImpl appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public final AndroidInjector create(Object fragment) {
        Objects.requireNonNull((PlayerFragment) fragment);
        // The lambda casts again, so injecting anything but a PlayerFragment throws
        // ClassCastException even after a valid seed.
        return instance -> ((PlayerFragment) instance).injector = appComponent.createInjector();
    }
}
