package app.help;

import help.HelpScreen;
import javax.inject.Provider;

/**
 * Builds a new HelpScreen on each get(); InstanceHolder shares one factory.
 */
public final class HelpScreenFactory implements Provider {
    @Override
    public final HelpScreen get() {
        return new HelpScreen();
    }

    public static final class InstanceHolder {
        public static final HelpScreenFactory INSTANCE = new HelpScreenFactory();
    }
}
