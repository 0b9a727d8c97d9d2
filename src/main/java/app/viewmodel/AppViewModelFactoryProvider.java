package app.viewmodel;

import java.util.Map;
import javax.inject.Provider;
import viewmodel.ViewModelFactory;

/**
 * Builds the app's ViewModelProvider.Factory over the view model map.
 */
public final class AppViewModelFactoryProvider implements Provider<ViewModelFactory> {
    public final Provider<Map<Class<?>, Provider<Object>>> mapProvider;

    public AppViewModelFactoryProvider(Provider<Map<Class<?>, Provider<Object>>> mapProvider) {
        this.mapProvider = mapProvider;
    }

    @Override
    public final ViewModelFactory get() {
        return new ViewModelFactory((Map) mapProvider.get());
    }
}
