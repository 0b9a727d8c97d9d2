package app.di2;

import dagger.android.AndroidInjector;

public final class MainActivitySubcomponent implements AndroidInjector {

    public final AppComponentImpl appComponent;

    public MainActivitySubcomponent(AppComponentImpl appComponent) {
        this.appComponent = appComponent;
    }

    /**
     * Anything but a main.MainActivity fails the cast. The injector is built fresh each time,
     * while appInjector comes from viewModelFactoryProvider.
     */
    @Override
    public final void inject(Object arg) {
        injectMainActivity((main.MainActivity) arg);
    }

    private main.MainActivity injectMainActivity(main.MainActivity instance) {
        instance.injector = appComponent.createInjector();
        instance.appInjector = appComponent.viewModelFactoryProvider.get();
        return instance;
    }
}
