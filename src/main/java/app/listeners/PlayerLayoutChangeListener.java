package app.listeners;

import android.view.View;

import com.google.android.exoplayer2.ui.StyledPlayerControlView;

import java.util.Objects;

/**
 * Listener to update the popup view as the parent view changes.
 */
public final class PlayerLayoutChangeListener implements View.OnLayoutChangeListener {

  public final StyledPlayerControlView playerView;

  public PlayerLayoutChangeListener(StyledPlayerControlView playerView) {
    this.playerView = playerView;
  }

  @Override
  public final void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop,
                             int oldRight, int oldBottom) {
    StyledPlayerControlView playerView = this.playerView;
    Objects.requireNonNull(playerView);
    // Only a size change repositions the popup. A pure move of the view, or a popup that is not
    // showing, changes nothing.
    if ((right - left != oldRight - oldLeft || bottom - top != oldBottom - oldTop)
        && playerView.isShown()) {
      // The popup and its margin are private to the real view, which registers its own listener
      // to reposition them, so only a new layout is asked for here.
      playerView.requestLayout();
    }
  }
}
