package webui;

import javax.inject.Provider;

public final class ViewModelFactory implements Provider {

    @Override
    public final Object get() {
        // Each call returns a new ContainerViewModel, while INSTANCE itself is shared.
        return new ContainerViewModel();
    }

    public static final class Holder {
        public static final ViewModelFactory INSTANCE = new ViewModelFactory();
    }
}
