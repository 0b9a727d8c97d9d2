/*
 * Checks that the seed is a non-null ShareFragment, then returns a lambda injector bound to the
 * app component.
 */
package app.di2;

import app.share.ShareFragment;
import dagger.android.AndroidInjector;
import java.util.Objects;

/**
 * Factory for ShareFragment. Its injector sets only the injector field.
 */
public final class ShareSubcomponentFactory implements AndroidInjector.Factory {
    public final AppComponentImpl appComponent;

    public ShareSubcomponentFactory(AppComponentImpl appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public final AndroidInjector create(Object fragment) {
        Objects.requireNonNull((ShareFragment) fragment);
        // Each inject call casts again and asks the component for an injector, so a
        // non-ShareFragment argument throws ClassCastException.
        return instance -> ((ShareFragment) instance).injector = appComponent.createInjector();
    }
}
