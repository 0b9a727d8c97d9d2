/*
 * Checks that the seed is a non-null OverlayReceiver, then hands back an injector that does
 * nothing.
 */
package app.di2;

import app.ads.OverlayReceiver;
import dagger.android.AndroidInjector;
import java.util.Objects;

/**
 * Factory for OverlayReceiver, which has no injected fields.
 */
public final class OverlayReceiverSubcomponentFactory implements AndroidInjector.Factory {
    public final AppComponentImpl appComponent;

    public OverlayReceiverSubcomponentFactory(AppComponentImpl appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public final AndroidInjector create(Object receiver) {
        Objects.requireNonNull((OverlayReceiver) receiver);
        // The lambda ignores its argument, so injecting any object, even null, has no effect.
        return instance -> { };
    }
}
