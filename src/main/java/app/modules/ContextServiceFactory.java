package app.modules;

import helper.ImageLoaderHelper;
import javax.inject.Provider;

/**
 * Template reader of the bookmark page.
 */
public final class ContextServiceFactory implements Provider<ImageLoaderHelper> {
    public final Object module;

    public ContextServiceFactory(Object module) {
        this.module = module;
    }

    @Override
    public final ImageLoaderHelper get() {
        return new ImageLoaderHelper();
    }
}
