package app.modules;

import helper.ImageLoaderHelper;
import javax.inject.Provider;

/**
 * Template reader of the bookmark page.
 */
public final class ImageLoaderHelperFactory implements Provider<ImageLoaderHelper> {
    public final Object module;

    public ImageLoaderHelperFactory(Object module) {
        this.module = module;
    }

    @Override
    public final ImageLoaderHelper get() {
        return new ImageLoaderHelper();
    }
}
