package app.player;

import javax.inject.Provider;
import videoplayer.VideoPlayerViewModel;

/**
 * Builds a new VideoPlayerViewModel on each get(); InstanceHolder shares one factory.
 */
public final class PlayerViewModelFactory implements Provider {
    @Override
    public final VideoPlayerViewModel get() {
        return new VideoPlayerViewModel();
    }

    public static final class InstanceHolder {
        public static final PlayerViewModelFactory INSTANCE = new PlayerViewModelFactory();
    }
}
