package app.listeners;

import com.google.android.exoplayer2.ui.StyledPlayerControlView;

/**
 * The player's playback-speed choices (the real view keeps its own list private): the player
 * view, the speeds and the index now selected.
 */
public final class PlaybackSpeedOptions {
  public final StyledPlayerControlView playerView;
  public final float[] speeds;
  public final int selectedIndex;

  public PlaybackSpeedOptions(StyledPlayerControlView playerView, float[] speeds, int selectedIndex) {
    this.playerView = playerView;
    this.speeds = speeds;
    this.selectedIndex = selectedIndex;
  }
}
