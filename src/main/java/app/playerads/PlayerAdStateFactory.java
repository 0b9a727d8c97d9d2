package app.playerads;

import app.ads.PlayerAdState;
import javax.inject.Provider;

/**
 * Builds a new PlayerAdState on each get(); InstanceHolder shares one factory.
 */
public final class PlayerAdStateFactory implements Provider {
    @Override
    public final PlayerAdState get() {
        return new PlayerAdState();
    }

    public static final class InstanceHolder {
        public static final PlayerAdStateFactory INSTANCE = new PlayerAdStateFactory();
    }
}
