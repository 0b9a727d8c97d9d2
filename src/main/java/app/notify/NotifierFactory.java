package app.notify;

import javax.inject.Provider;

/**
 * Builds a new Notifier on each get().
 */
public final class NotifierFactory implements Provider<Notifier> {
    @Override
    public final Notifier get() {
        return new Notifier();
    }

    public static final class InstanceHolder {
        public static final NotifierFactory INSTANCE = new NotifierFactory();
    }
}
