package viewmodel;

import javax.inject.Provider;

/**
 * Builds a new NewInstanceViewModelFactory on each get(); InstanceHolder shares one factory.
 */
public final class NewInstanceViewModelFactoryProvider implements Provider<NewInstanceViewModelFactory> {
    @Override
    public final NewInstanceViewModelFactory get() {
        return new NewInstanceViewModelFactory();
    }

    public static final class InstanceHolder {
        public static final NewInstanceViewModelFactoryProvider INSTANCE = new NewInstanceViewModelFactoryProvider();
    }
}
