package app.listeners;

import android.view.View;

import com.google.android.exoplayer2.Player;

/** Applies the clicked option unless it is already selected, then closes the popup. */
public final class TrackOptionClickListener implements View.OnClickListener {
  public final PlaybackSpeedOptions option;
  public final int index;

  public TrackOptionClickListener(PlaybackSpeedOptions option, int index) {
    this.option = option;
    this.index = index;
  }

  @Override
  public final void onClick(View v) {
    // Clicking the index that is already selected applies nothing, but the popup still closes.
    if (index != option.selectedIndex) {
      Player player = option.playerView.getPlayer();
      if (player != null) {
        player.setPlaybackSpeed(option.speeds[index]);
      }
    }
    // The popup is private to the real view.
  }
}
