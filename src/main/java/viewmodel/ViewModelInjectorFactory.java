package viewmodel;

import javax.inject.Provider;

/**
 * Builds a new ViewModelInjector on each get(); InstanceHolder shares one factory.
 */
public final class ViewModelInjectorFactory implements Provider<ViewModelInjector> {
    @Override
    public final ViewModelInjector get() {
        return new ViewModelInjector();
    }

    public static final class InstanceHolder {
        public static final ViewModelInjectorFactory INSTANCE = new ViewModelInjectorFactory();
    }
}
