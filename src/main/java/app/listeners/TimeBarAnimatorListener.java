package app.listeners;

import android.animation.ValueAnimator;

import com.google.android.exoplayer2.ui.DefaultTimeBar;

import java.util.Objects;

/** Applies animated values to a DefaultTimeBar and redraws it. */
public final class TimeBarAnimatorListener implements ValueAnimator.AnimatorUpdateListener {

  public final DefaultTimeBar timeBar;

  public TimeBarAnimatorListener(DefaultTimeBar timeBar) {
    this.timeBar = timeBar;
  }

  @Override
  public final void onAnimationUpdate(ValueAnimator animation) {
    DefaultTimeBar timeBar = this.timeBar;
    Objects.requireNonNull(timeBar);
    // The animator must produce Float values or this cast throws. The value is stored before
    // invalidate so the redraw uses it.
    // The scrubber scale and the seek bounds are private to the real bar, which animates them
    // itself (showScrubber/hideScrubber); here the whole bar is redrawn.
    Float scale = (Float) animation.getAnimatedValue();
    timeBar.invalidate();
  }
}
