package app.listeners;

import com.google.android.exoplayer2.ui.StyledPlayerControlView;

/**
 * The player's playback-speed choices (the real view keeps its own list private): this$0 is the
 * player view, e the speeds, f the index now selected.
 */
public final class PlaybackSpeedOptions {
  public final StyledPlayerControlView this$0;
  public final float[] e;
  public final int f;

  public PlaybackSpeedOptions(StyledPlayerControlView view, float[] speeds, int selectedIndex) {
    this.this$0 = view;
    this.e = speeds;
    this.f = selectedIndex;
  }
}
